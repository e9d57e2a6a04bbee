package com.renrolix.loan.utils;

import static host.AppHost.signIn;
import static host.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.renrolix.loan.R;
import com.renrolix.loan.pages.ChangeBankActivity;
import com.renrolix.loan.pages.componments.DialogOrbitLoading;

import java.time.Duration;

import loanserver.LoanServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DialogEmailHelperTest {

    private LoanServer server;
    private ActivityController<ChangeBankActivity> screen;
    private Dialog dialog;
    private ImageView captcha;
    private Button send;

    @Before
    public void openDialog() throws Exception {
        // Port 8080 matches RetrofitClient's default base URL; the server starts before the screen
        // so the first captcha load reaches it.
        server = new LoanServer().start(8080);
        signIn("user@example.com");
        screen = Robolectric.buildActivity(ChangeBankActivity.class).setup();
        screen.get().findViewById(R.id.btnSave).performClick();
        dialog = ShadowDialog.getLatestDialog();
        captcha = dialog.findViewById(R.id.btn_send_numcode);
        send = dialog.findViewById(R.id.btn_send_code);
        // Waits for the captcha loaded when the dialog opens, so server.lastCaptcha is the picture
        // shown.
        waitFor(() -> captcha.getDrawable() != null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void sendWith(String captchaCode) {
        ((EditText) dialog.findViewById(R.id.numcode_input)).setText(captchaCode);
        // Cleared so a waitFor on the latest toast sees only what this click produces.
        ShadowToast.reset();
        send.performClick();
    }

    private String countdown() {
        // Turns the countdown format into a regex, e.g. "%ds" gives "\d+s"; this works only with
        // one %d and no regex characters in the format.
        return dialog.getContext().getString(R.string.countdown_retry_format).replace("%d", "\\d+");
    }

    @Test
    public void sendsEmailCodeCountsDownAndReturnsTypedCode() throws Exception {
        Activity activity = screen.get();
        sendWith(server.lastCaptcha);
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog shows right after the click, before any reply arrives.
        assertTrue(loading instanceof DialogOrbitLoading && loading.isShowing());
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.msg_code_sent), ShadowToast.getTextOfLatestToast());
        assertFalse(loading.isShowing());
        assertFalse(send.isEnabled());
        assertTrue(send.getText().toString().matches(countdown()));
        // 60 s of looper time end the countdown, so it lasts at most 60 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(activity.getString(R.string.send_code), send.getText().toString());
        assertTrue(send.isEnabled());

        // 点图片换一张，再发一次；Next 带回邮箱验证码，destroy 停止倒计时
        String oldCaptcha = server.lastCaptcha;
        Drawable oldPicture = captcha.getDrawable();
        // Tapping the picture fetches a new captcha; the change is seen by Drawable identity.
        captcha.performClick();
        waitFor(() -> captcha.getDrawable() != oldPicture);
        assertNotEquals(oldCaptcha, server.lastCaptcha);
        // Lower case is accepted, so the captcha check ignores case.
        sendWith(server.lastCaptcha.toLowerCase());
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        ((EditText) dialog.findViewById(R.id.code_input)).setText(server.lastMailCode);
        dialog.findViewById(R.id.btn_nextstep).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(server.lastMailCode,
                shadowOf(activity).getResultIntent().getStringExtra(ChangeBankActivity.EXTRA_EMAIL_CODE));
        // After destroy the countdown stops ticking: 60 s later the label still shows a countdown.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(send.getText().toString().matches(countdown()));
    }

    @Test
    public void emptyWrongCaptchaAndBackendDown() throws Exception {
        Activity activity = screen.get();
        sendWith("");
        assertEquals(activity.getString(R.string.hint_enter_captcha), ShadowToast.getTextOfLatestToast());
        // Empty input is refused without a request: a hint toast and no loading dialog.
        assertNotSame(DialogOrbitLoading.class, ShadowDialog.getLatestDialog().getClass());

        // 错误的验证码：后端的消息，按钮恢复，换一张验证码
        String oldCaptcha = server.lastCaptcha;
        // 0000 can never match, as LETTERS holds no 0.
        sendWith("0000");
        // A rejected code also loads a new captcha, so wait for both the toast and the new code.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && !oldCaptcha.equals(server.lastCaptcha));
        assertEquals("captcha error", ShadowToast.getTextOfLatestToast());
        assertTrue(send.isEnabled());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // With the backend gone, sending reports a timeout and re-enables the button, and
        // reloading the captcha reports a network error.
        server.stop();
        sendWith(server.lastCaptcha);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.network_timeout_retry), ShadowToast.getTextOfLatestToast());
        assertTrue(send.isEnabled());
        // Cleared so the next toast comes from the captcha reload.
        ShadowToast.reset();
        captcha.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.error_network_check), ShadowToast.getTextOfLatestToast());
    }
}
