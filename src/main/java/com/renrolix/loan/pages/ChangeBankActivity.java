package com.renrolix.loan.pages;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renrolix.loan.databinding.ActivityChangeBankBinding;
import com.renrolix.loan.databinding.ActivityDialogEmailBinding;
import com.renrolix.loan.utils.DialogEmailHelper;
import com.renrolix.loan.utils.ReferrerHelper;

public class ChangeBankActivity extends AppCompatActivity {

    // 返回结果中的邮箱验证码
    public static final String EXTRA_EMAIL_CODE = "email_code";

    private final ReferrerHelper referrerHelper = new ReferrerHelper();
    private DialogEmailHelper dialogEmailHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChangeBankBinding binding = ActivityChangeBankBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Asked for on every create; the connection is closed again in onDestroy.
        referrerHelper.getInstallReferrer(this);

        binding.btnFinish.setOnClickListener(v -> finish());
        binding.btnSave.setOnClickListener(v -> showEmailDialog());
    }

    // 邮箱验证对话框
    private void showEmailDialog() {
        Dialog dialog = new Dialog(this);
        ActivityDialogEmailBinding emailBinding = ActivityDialogEmailBinding.inflate(getLayoutInflater());
        dialog.setContentView(emailBinding.getRoot());
        dialogEmailHelper = new DialogEmailHelper(this, emailBinding.getRoot());
        // Runs with the email code the user typed: closes the dialog, returns the code as
        // RESULT_OK and ends the screen.
        dialogEmailHelper.setOnNextListener(emailCode -> {
            dialog.dismiss();
            // The result must be set before finish(), or the caller does not receive it.
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_EMAIL_CODE, emailCode));
            finish();
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        referrerHelper.endConnection();
        // Null when Save was never tapped.
        if (dialogEmailHelper != null) {
            dialogEmailHelper.destroy();
        }
    }
}
