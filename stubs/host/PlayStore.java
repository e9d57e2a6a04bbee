// Stand-in for Google Play's install-referrer service (package com.android.vending), which no machine
// here has: a binder that answers the referrer it was given, put in place in Robolectric's package manager.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

public class PlayStore extends IGetInstallReferrerService.Stub {

    private static final ComponentName SERVICE = new ComponentName("com.android.vending",
            "com.google.android.finsky.externalreferrer.GetInstallReferrerService");

    private final String referrer;

    private PlayStore(String referrer) {
        this.referrer = referrer;
    }

    /**
     * Ignores the request and sets only install_referrer, whereas Play also returns click and
     * install-begin timestamps.
     */
    @Override
    public Bundle c(Bundle request) {
        Bundle details = new Bundle();
        details.putString("install_referrer", referrer);
        return details;
    }

    // 装上 Play 商店（版本够新）并让绑定其服务时得到这个 binder
    public static void install(Application app, String referrer) throws PackageManager.NameNotFoundException {
        PackageInfo play = new PackageInfo();
        play.packageName = SERVICE.getPackageName();
        play.versionCode = 80837300;
        shadowOf(app.getPackageManager()).installPackage(play);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(SERVICE);
        shadowOf(app.getPackageManager()).addIntentFilterForService(SERVICE,
                new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        shadowOf(app).setComponentNameAndServiceForBindService(SERVICE, new PlayStore(referrer));
    }
}
