// Stands in for the ads logger.
package app.ads.internal;

import android.util.Log;

public class AdLog {
    public static void error(String message) {
        Log.e("Ads", message);
    }
}
