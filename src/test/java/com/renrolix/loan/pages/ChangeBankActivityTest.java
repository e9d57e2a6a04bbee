package com.renrolix.loan.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.renrolix.loan.R;

import host.PlayStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChangeBankActivityTest {

    @Test
    public void screenStartsOpensEmailDialogAndFinishes() {
        // ActivityChangeBankBinding.bind throws when a bound view is missing
        ChangeBankActivity activity = Robolectric.setupActivity(ChangeBankActivity.class);

        // The layout must hold btnSave and btn_finish, and the dialog btn_nextstep.
        activity.findViewById(R.id.btnSave).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btn_nextstep) != null);

        activity.findViewById(R.id.btn_finish).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void installReferrerIsStoredOnlyWhenPlayAnswers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // app_pref is PrefsUtil.PREFS_NAME; install_channel is the key the referrer is stored
        // under.
        SharedPreferences prefs = app.getSharedPreferences("app_pref", Context.MODE_PRIVATE);
        Robolectric.setupActivity(ChangeBankActivity.class);
        // Idles the main looper so the referrer connection's callbacks run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // Without a Play package no referrer service can be bound, so nothing is stored.
        assertNull(prefs.getString("install_channel", null));

        // Play must be in place before the activity starts, since the referrer is asked for in
        // onCreate.
        PlayStore.install(app, "utm_source=ads");
        Robolectric.setupActivity(ChangeBankActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("utm_source=ads", prefs.getString("install_channel", null));
    }
}
