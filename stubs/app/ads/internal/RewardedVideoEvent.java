// Stands in for the ads rewarded-video event, carrying the listener to tell.
package app.ads.internal;

public class RewardedVideoEvent {
    public final RewardedVideoAdListener listener;

    public RewardedVideoEvent(RewardedVideoAdListener listener) {
        this.listener = listener;
    }
}
