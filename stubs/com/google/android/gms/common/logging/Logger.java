// Stand-in for Play services common Logger: a tag (prefixes are not logged).
package com.google.android.gms.common.logging;

import android.util.Log;

public class Logger {
    private final String tag;

    public Logger(String tag, String... prefixes) {
        this.tag = tag;
    }

    /**
     * Logs without the real logger's isLoggable check.
     */
    public void d(String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }
}
