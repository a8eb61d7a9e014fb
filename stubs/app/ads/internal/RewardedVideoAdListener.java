// Stands in for the ads rewarded-video ad listener binder.
package app.ads.internal;

import android.os.RemoteException;

public interface RewardedVideoAdListener {
    void onRewardedVideoCompleted() throws RemoteException;
}
