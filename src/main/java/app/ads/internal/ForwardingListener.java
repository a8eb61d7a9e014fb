/*
 * Forwards video click and ad result callbacks to a single delegate, casting it on each call.
 */
package app.ads.internal;

import android.view.MotionEvent;

import app.core.AdListener;
import app.core.AdPayload;

public final class ForwardingListener implements ClickListener, AdListener {
    /**
     * Must be a VideoView for performVideoClick and an AdListener for onFailure and onSuccess, or
     * the cast throws ClassCastException.
     */
    public final Object delegate;

    public ForwardingListener(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onMotionEvent(MotionEvent event) {
    }

    @Override
    public void performVideoClick() {
        ((VideoView) delegate).performClick("_videoMediaView");
    }

    @Override
    public void onFailure(String message) {
        ((AdListener) delegate).onFailure(message);
    }

    @Override
    public void onSuccess(Object payload) {
        ((AdListener) delegate).onSuccess((AdPayload) payload);
    }
}
