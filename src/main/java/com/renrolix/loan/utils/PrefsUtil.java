package com.renrolix.loan.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.renrolix.loan.model.GetUserInfoData;

public class PrefsUtil {

    public static final String PREFS_NAME = "app_pref";
    // 登录后保存的用户信息 (JSON)
    public static final String KEY_USER_INFO = "user_info";

    /**
     * With nothing saved, "{}" yields an object whose email is null, never a null object;
     * malformed saved JSON makes Gson throw.
     */
    public static GetUserInfoData getUserInfo(Context context) {
        String json = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(KEY_USER_INFO, "{}");
        return new Gson().fromJson(json, GetUserInfoData.class);
    }
}
