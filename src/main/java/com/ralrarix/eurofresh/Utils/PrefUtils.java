/*
 * Wraps one private SharedPreferences file, named by PREF_NAME, behind static helpers that each
 * open it from the Context they are given. The two getters read boolean flags, and the clear call
 * wipes every key in the file.
 */
package com.ralrarix.eurofresh.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings. A fresh install is logged out and there for the first time.
 */
public class PrefUtils {

    public static final String PREF_NAME = "eurofresh_prefs";
    public static final String PREF_IS_LOGOUT = "isLogout";
    public static final String PREF_IS_APP_FIRST_TIME = "isAppFirstTime";

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getPrefIsLogout(Context context) {
        return getPrefs(context).getBoolean(PREF_IS_LOGOUT, true);
    }

    public static boolean getPrefIsAppFirstTime(Context context) {
        return getPrefs(context).getBoolean(PREF_IS_APP_FIRST_TIME, true);
    }

    /**
     * Clearing removes every key, so both getters fall back to their true defaults; apply writes
     * the change asynchronously.
     */
    public static void ClearSettingsDataWhileLogoutUser(Context context) {
        getPrefs(context).edit().clear().apply();
    }
}
