// Stands in for the ad close button of the app's ad helper: it removes the ad from its container.
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class DeleteClickListener implements View.OnClickListener {
    public final ViewGroup container;

    public DeleteClickListener(View adView, ViewGroup container, Activity activity, int type, boolean fullWidth) {
        this.container = container;
    }

    @Override
    public void onClick(View v) {
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }
}
