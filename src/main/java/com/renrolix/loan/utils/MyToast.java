package com.renrolix.loan.utils;

import android.content.Context;
import android.widget.Toast;

public class MyToast {

    public static void showCustom(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
