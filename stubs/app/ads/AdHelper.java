// Stands in for the app's ad display helper: there is no ad to show, so tasks run at once.
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class AdHelper {
    public static void showAd(Activity activity, ViewGroup container, int type, boolean fullWidth, Object ad,
                              DeleteClickListener deleteListener) {
        container.setVisibility(View.GONE);
    }

    public static void runWithAd(Activity activity, Runnable task, boolean force, boolean home) {
        task.run();
    }
}
