package com.renrolix.loan.pages.componments;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

// 加载中对话框
public class DialogOrbitLoading extends Dialog {

    /**
     * Stays cancelable by back press, as any Dialog, since nothing here turns that off.
     */
    public DialogOrbitLoading(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
    }
}
