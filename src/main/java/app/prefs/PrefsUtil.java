package app.prefs;

import android.content.Context;

import app.common.PrefsConstants;

/** Writes to the app's preferences file, PrefsConstants.PREFS_NAME. */
public class PrefsUtil extends PrefsConstants {
    public static void put(Context context, String key, String value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
