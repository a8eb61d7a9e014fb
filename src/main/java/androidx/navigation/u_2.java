/*
 * One shared instance writes the auto-update preference, and two static tests classify single
 * bytes of UTF-8 text by their high bits.
 */
package androidx.navigation;

import android.content.Context;

import app.prefs.PrefsUtil;

public final class u_2 {
    private static final u_2 INSTANCE = new u_2();

    public static u_2 a() {
        return INSTANCE;
    }

    /** Stores the auto-update setting in the app's preferences. */
    public void c(Context context, boolean autoUpdate) {
        // apply changes the in-memory preferences at once and writes the file in the background,
        // so a read right after already sees the new value.
        context.getSharedPreferences(PrefsUtil.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean("auto_update", autoUpdate).apply();
    }

    /** Whether the byte is a one-byte UTF-8 character (ASCII). */
    public static boolean j(byte b) {
        // Bytes are signed: 0x00 to 0x7F are non-negative, and any byte with the top bit set is
        // negative.
        return b >= 0;
    }

    /** Whether the byte is not a UTF-8 continuation byte. */
    public static boolean p(byte b) {
        // (byte) 0xBF is -65, so 0x80 to 0xBF (-128 to -65) give false, while 0xC3 (-61) and any
        // ASCII byte give true.
        return b > (byte) 0xBF;
    }
}
