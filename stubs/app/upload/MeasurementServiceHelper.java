// Stands in for the measurement library's helper of its host service.
package app.upload;

public class MeasurementServiceHelper {
    public final Environment host;
    public final MeasurementServiceHost impl;

    public MeasurementServiceHelper(Environment host, MeasurementServiceHost impl) {
        this.host = host;
        this.impl = impl;
    }

    public AppLogger getLogger() {
        return host.getLogger();
    }
}
