// Stands in for the measurement library's upload service, the host of MeasurementServiceHelper.impl.
package app.upload;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class UploadService extends Service implements MeasurementServiceHost {
    public Intent completedIntent;

    /**
     * Binding gives null here, while the measurement library's service returns its binder.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // No wake lock is held here; the intent is only marked as completed.
    @Override
    public void completeWakefulIntent(Intent intent) {
        completedIntent = intent;
    }
}
