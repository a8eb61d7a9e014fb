// Stands in for the ads handler of rewarded-video events.
package app.ads.internal;

import android.os.RemoteException;

public interface RewardedVideoEventHandler {
    void onCompleted(RewardedVideoEvent event) throws RemoteException;
}
