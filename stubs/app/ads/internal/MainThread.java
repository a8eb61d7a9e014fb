// Stands in for the ads main-thread test.
package app.ads.internal;

import android.os.Looper;

public class MainThread {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
