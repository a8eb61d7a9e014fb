/*
 * Receives rewarded video callbacks and routes each to one of four listeners held in volatile
 * fields. Lifecycle events go to rewardedVideoListener. Error and named result events go to
 * rewardListener with the class name of the unwrapped callback object. Clicks and failures go to
 * internalListener, and rewards go to gmsListener. Each method does nothing while its listener is
 * null, so callbacks that arrive before a listener is set are dropped.
 */
package app.ads.internal;

import android.os.Bundle;
import androidx.annotation.Keep;

import com.google.android.gms.ads.internal.gmsg.zzb;

import app.wrapper.ObjectWrapper;
import app.wrapper.ObjectWrapperUtil;

/**
 * Forwards rewarded video callbacks to the registered listeners.
 */
@Keep
public final class RewardedVideoCallbackAdapter extends RewardedVideoListenerBase {
    /**
     * The fields are volatile so that a listener set on one thread is seen by callbacks arriving
     * on another.
     */
    public volatile RewardListener rewardListener;
    public volatile GmsListener gmsListener;
    public volatile InternalListener internalListener;
    public volatile RewardedVideoListener rewardedVideoListener;

    /**
     * @param listener {@link RewardedVideoListener} that receives the rewarded video callbacks.
     */
    public RewardedVideoCallbackAdapter(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    /**
     * Notify listener that a rewarded video has been closed.
     */
    @Override
    public final void onVideoClosed(ObjectWrapper obj) {
        if (this.rewardedVideoListener != null) {
            this.rewardedVideoListener.onRewardedVideoAdClosed();
        }
    }

    /**
     * Notify listener that a rewarded video has been completed.
     */
    @Override
    public final void onVideoCompleted(ObjectWrapper obj) {
        if (this.rewardedVideoListener != null) {
            this.rewardedVideoListener.onRewardedVideoCompleted();
        }
    }

    @Override
    public final void onVideoError(ObjectWrapper adMobCallback, int errorCode) {
        if (rewardListener != null) {
            // Reports the runtime class name of the object inside the wrapper, not of the wrapper
            // itself, together with the error code.
            rewardListener.onError(ObjectWrapperUtil.unwrap(adMobCallback).getClass().getName(), errorCode);
        }
    }

    /**
     * Notify listener that user left the app whilst interacting with rewarded video.
     */
    @Override
    public final void onVideoLeftApplication(ObjectWrapper adMobCallback) {
        if (this.rewardedVideoListener != null) {
            this.rewardedVideoListener.onRewardedVideoAdLeftApplication();
        }
    }

    /**
     * Notify listener that rewarded video has been opened/shown to user.
     */
    @Override
    public final void onVideoOpened(ObjectWrapper adMobCallback) {
        if (this.rewardedVideoListener != null) {
            this.rewardedVideoListener.onRewardedVideoAdOpened();
        }
    }

    /**
     * Notify listener that the rewarded video has started.
     */
    @Override
    public final void onVideoStarted(ObjectWrapper adMobCallback) {
        if (this.rewardedVideoListener != null) {
            this.rewardedVideoListener.onRewardedVideoStarted();
        }
    }

    @Override
    public final void onVideoResult(ObjectWrapper adMobCallback, NativeAdParcel info) {
        if (this.rewardedVideoListener != null) {
            this.rewardedVideoListener.onVideoResult(info);
        }
    }

    @Override
    public final void onVideoDismissed(ObjectWrapper objectWrapper) {
        if (this.rewardedVideoListener != null) {
            this.rewardedVideoListener.onVideoDismissed();
        }
    }

    @Override
    public final void onVideoNamedResult(ObjectWrapper objectWrapper) {
        if (this.rewardListener != null) {
            this.rewardListener.onResult(ObjectWrapperUtil.unwrap(objectWrapper).getClass().getName());
        }
    }

    @Override
    public final void onAdClicked(ObjectWrapper objectWrapper) {
        if (this.internalListener != null) {
            // internalListener must be a RewardedVideoAdapter. The click is reported with its
            // holder's ad unit id and its meta text.
            RewardedVideoAdapter adapter = (RewardedVideoAdapter) this.internalListener;
            adapter.reportClick(adapter.holder.info.adUnitId, adapter.meta.text);
        }
    }

    @Override
    public final void onAdFailure(ObjectWrapper objectWrapper, int errorCode) {
        if (this.internalListener != null) {
            RewardedVideoAdapter adapter = (RewardedVideoAdapter) this.internalListener;
            // The failure is reported for the adapter's adWrapper with code 0, whatever errorCode
            // was received.
            adapter.reportFailure(adapter.adWrapper, 0);
        }
    }

    @Override
    public final void onRewarded(Bundle bundle) {
        if (gmsListener != null) {
            // gmsListener must be a RewardedVideoAdapter. The reward bundle is handed to its
            // gmsCallback, and nothing happens while that callback is null.
            zzb callback = ((RewardedVideoAdapter) gmsListener).gmsCallback;
            if (callback != null) {
                callback.zza("", bundle);
            }
        }
    }
}
