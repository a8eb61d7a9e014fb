// Stands in for the ads listener of touches and video clicks on a native ad view.
package app.ads.internal;

import android.view.MotionEvent;

public interface ClickListener {
    void onMotionEvent(MotionEvent event);

    void performVideoClick();
}
