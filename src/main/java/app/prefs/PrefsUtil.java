/*
 * Writes string values to the private preferences file named by PREFS_NAME.
 */
package app.prefs;

import android.content.Context;

/** The app's preferences file and writes to it. */
public class PrefsUtil {
    public static String PREFS_NAME = "worldcup_prefs";

    public static void put(Context context, String key, String value) {
        // apply updates the in-memory value at once and writes to disk in the background.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
