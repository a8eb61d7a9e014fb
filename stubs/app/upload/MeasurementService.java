// Stands in for the measurement service proxy: the binder client and when measurementEnabled was last sent.
package app.upload;

import android.os.SystemClock;

public class MeasurementService {
    public final Environment host;
    public MeasurementServiceClient client;
    public long lastEnabledSent;

    public MeasurementService(Environment host) {
        this.host = host;
    }

    public void onMeasurementEnabledSent() {
        lastEnabledSent = SystemClock.elapsedRealtime();
    }
}
