// Stand-in for the library's preconditions (not the ads listener of the same name).
package app.core;

import android.text.TextUtils;

public final class RewardedVideoListenerBase {
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
