// Stand-in for Play services common Logger.
package com.google.android.gms.common.logging;

import android.util.Log;

public class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void d(String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }
}
