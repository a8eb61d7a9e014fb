// Stands in for the measurement library's component base, tied to the hub.
package app.upload;

public abstract class BaseHelper {
    public final Environment environment;

    public BaseHelper(Environment environment) {
        this.environment = environment;
    }

    // The hub here is ready once built and has no worker-thread check.
    public void ensureReady() {
    }

    public void begin() {
    }

    public abstract boolean isEnabled();
}
