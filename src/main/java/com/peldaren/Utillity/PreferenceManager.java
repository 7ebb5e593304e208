package com.peldaren.Utillity;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the exit library's own SharedPreferences file, Constant.PREFERENCE_FILENAME.
 */
public class PreferenceManager {

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(Constant.PREFERENCE_FILENAME, Context.MODE_PRIVATE);
    }

    public static void SaveStringData(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).commit();
    }

    /**
     * Returns an empty string when the key was never written.
     */
    public static String GetStringData(Context context, String key) {
        return getPreferences(context).getString(key, "");
    }

    public static void SavebooleanData(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).commit();
    }

    public static boolean GetbooleanData(Context context, String key) {
        return getPreferences(context).getBoolean(key, false);
    }
}
