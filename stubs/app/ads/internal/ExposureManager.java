// Stands in for the ads bridge into analytics ad-unit exposure: records each call instead of sending it.
package app.ads.internal;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ExposureManager {
    public volatile boolean enabled = true;
    public final List<String> calls = new ArrayList<>();

    public boolean isEnabled(Context context) {
        return enabled;
    }

    public synchronized void invokeMethod(Context context, String adUnitId, String methodName) {
        calls.add(methodName + " " + adUnitId);
    }
}
