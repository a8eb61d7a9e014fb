/*
 * Forwards a completion event to the event's RewardedVideoAdListener and skips events that carry
 * no listener.
 */
package app.ads.internal;

import android.os.RemoteException;

/**
 * Listener for when video has been completed.
 */
public final class RewardedVideoCompletionListener implements RewardedVideoEventHandler {
    @Override
    public final void onCompleted(RewardedVideoEvent event) throws RemoteException {
        RewardedVideoAdListener listener = event.listener;
        if (listener != null) {
            listener.onRewardedVideoCompleted();
        }
    }
}
