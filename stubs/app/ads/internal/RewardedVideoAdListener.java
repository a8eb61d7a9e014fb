// Stands in for the ads rewarded-video ad listener binder (not app.upload.RewardedVideoAdListener).
package app.ads.internal;

import android.os.RemoteException;

public interface RewardedVideoAdListener {
    void onRewardedVideoCompleted() throws RemoteException;
}
