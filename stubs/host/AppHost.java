// The app's host on this machine: Robolectric stands in for the phone. It starts ChangeBankActivity, the
// launcher, against the backend stand-in (loanserver) and the Play stand-in, and goes through the email
// dialog as a user would; the console shows each step. Start: mvn -B test -Dtest=AppHost [-Demail=...]
package host;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.renrolix.loan.R;
import com.renrolix.loan.pages.ChangeBankActivity;
import com.renrolix.loan.utils.PrefsUtil;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import loanserver.LoanServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppHost {

    // 驱动主线程，直到条件成立（网络回调到达主线程）
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Unlike a phone's, this main looper moves only when idled, so network callbacks run only
        // inside this loop; it gives up after 1000 rounds, about 10 s.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(done.getAsBoolean());
    }

    // 登录后保存的用户（登录不在这些文件里）
    public static void signIn(String email) {
        RuntimeEnvironment.getApplication().getSharedPreferences(PrefsUtil.PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString(PrefsUtil.KEY_USER_INFO, "{\"email\":\"" + email + "\"}").commit();
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        LoanServer server = new LoanServer().start(8080);
        Application app = RuntimeEnvironment.getApplication();
        signIn(System.getProperty("email", "user@example.com"));
        PlayStore.install(app, "utm_source=google-play&utm_medium=organic");

        Activity screen = Robolectric.setupActivity(ChangeBankActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: ChangeBankActivity; tap Save");
        screen.findViewById(R.id.btnSave).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView captcha = dialog.findViewById(R.id.btn_send_numcode);
        waitFor(() -> captcha.getDrawable() != null);
        System.out.println("Email dialog: captcha picture shown, it reads " + server.lastCaptcha);

        ((EditText) dialog.findViewById(R.id.numcode_input)).setText(server.lastCaptcha);
        Button send = dialog.findViewById(R.id.btn_send_code);
        send.performClick();
        waitFor(() -> server.lastMailCode != null && ShadowToast.getLatestToast() != null);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast() + "; button: " + send.getText());

        ((EditText) dialog.findViewById(R.id.code_input)).setText(server.lastMailCode);
        dialog.findViewById(R.id.btn_nextstep).performClick();
        System.out.println("Next: screen finished with result " + shadowOf(screen).getResultCode()
                + ", email_code " + shadowOf(screen).getResultIntent().getStringExtra(ChangeBankActivity.EXTRA_EMAIL_CODE));
        server.stop();
    }
}
