// Stands in for the ads handler on the main thread.
package app.ads.internal;

import android.os.Handler;
import android.os.Looper;

public class UiHandlers {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
