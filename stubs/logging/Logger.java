// Stand-in for Play services common Logger.
package logging;

import android.util.Log;

public class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void a(String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }
}
