// Stands in for the measurement service's callbacks to its host service.
package app.upload;

import android.content.Intent;

public interface MeasurementServiceHost {
    boolean stopSelfResult(int startId);

    void completeWakefulIntent(Intent intent);
}
