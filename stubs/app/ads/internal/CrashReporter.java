// Stands in for the ads crash reporter: the exception is written to the log, not sent.
package app.ads.internal;

import android.util.Log;

public class CrashReporter {
    public void reportException(Throwable throwable) {
        Log.e("Ads", "Uncaught exception", throwable);
    }
}
