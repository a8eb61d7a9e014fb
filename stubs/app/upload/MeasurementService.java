// Stands in for the measurement service proxy and the helper of its host service (two roles, one name).
package app.upload;

import android.os.SystemClock;

public class MeasurementService {
    public final Environment host;
    public final MeasurementServiceHost impl;
    public MeasurementServiceClient client;
    public long lastEnabledSent;

    public MeasurementService(Environment host, MeasurementServiceHost impl) {
        this.host = host;
        this.impl = impl;
    }

    public AppLogger getLogger() {
        return host.getLogger();
    }

    public void onMeasurementEnabledSent() {
        lastEnabledSent = SystemClock.elapsedRealtime();
    }
}
