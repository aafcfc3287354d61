/*
 * Static wrappers over one shared SharedPreferences instance for boolean and int values; writes
 * use apply, so they are asynchronous. The prefs field must be assigned before any method runs.
 */
package app.util;

import android.content.SharedPreferences;

public final class PrefsHelper {
    public static SharedPreferences prefs;

    public static void saveBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void saveInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }
}
