// Stands in for the measurement service's callbacks to its host service (not the ads parcel of that name).
package app.upload;

import android.content.Intent;

public interface NativeAdParcel {
    boolean stopSelfResult(int startId);

    void completeWakefulIntent(Intent intent);
}
