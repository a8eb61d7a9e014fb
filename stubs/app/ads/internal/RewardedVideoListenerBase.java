// Stands in for the ads mediation rewarded-video listener interface.
package app.ads.internal;

import android.os.Bundle;

import app.wrapper.ObjectWrapper;

public abstract class RewardedVideoListenerBase {
    public abstract void onVideoClosed(ObjectWrapper obj);

    public abstract void onVideoCompleted(ObjectWrapper obj);

    public abstract void onVideoError(ObjectWrapper obj, int errorCode);

    public abstract void onVideoLeftApplication(ObjectWrapper obj);

    public abstract void onVideoOpened(ObjectWrapper obj);

    public abstract void onVideoStarted(ObjectWrapper obj);

    public abstract void onVideoResult(ObjectWrapper obj, NativeAdParcel info);

    public abstract void onVideoDismissed(ObjectWrapper obj);

    public abstract void onVideoNamedResult(ObjectWrapper obj);

    public abstract void onAdClicked(ObjectWrapper obj);

    public abstract void onAdFailure(ObjectWrapper obj, int errorCode);

    public abstract void onRewarded(Bundle bundle);
}
