package com.renrolix.loan.utils;

import android.content.Context;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

/**
 * Reads the Play install referrer and stores its raw string under "install_channel" in the
 * PrefsUtil.PREFS_NAME preferences.
 */
public class ReferrerHelper {

    private InstallReferrerClient referrerClient;

    /**
     * 获取安装渠道并保存到 SharedPreferences
     *
     * @param context Application 或 Activity 的上下文
     */
    public void getInstallReferrer(final Context context) {
        referrerClient = InstallReferrerClient.newBuilder(context).build();
        // Asynchronous: the result arrives in onInstallReferrerSetupFinished, so nothing has been
        // stored yet when getInstallReferrer returns.
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        try {
                            ReferrerDetails response = referrerClient.getInstallReferrer();
                            String referrer = response.getInstallReferrer();
                            Log.d("ReferrerHelper", "Install referrer: " + referrer);
                            // apply() writes to disk in the background, but the in-memory value
                            // updates at once, so the read below already sees it.
                            context.getSharedPreferences(PrefsUtil.PREFS_NAME, Context.MODE_PRIVATE)
                                    .edit()
                                    .putString("install_channel", referrer)
                                    .apply();

                            // Read back only for logging. "unknown" is the fallback when no value
                            // exists.
                            String channel = context.getSharedPreferences(PrefsUtil.PREFS_NAME, Context.MODE_PRIVATE)
                                    .getString("install_channel", "unknown");
                            Log.d("ReferrerHelper", "channel: " + channel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        Log.d("ReferrerHelper", "服务不可用");
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        Log.d("ReferrerHelper", "API 不支持");
                        break;
                    // Any other response code stores nothing.
                    default:
                        break;
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                Log.d("ReferrerHelper", "Install referrer service disconnected");
            }
        });
    }

    /**
     * 关闭 referrer 客户端连接
     */
    public void endConnection() {
        // Does nothing if getInstallReferrer was never called.
        if (referrerClient != null) {
            referrerClient.endConnection();
        }
    }
}
