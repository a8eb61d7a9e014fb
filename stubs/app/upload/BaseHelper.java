// Stands in for the measurement library's component base, tied to the hub under both of its names.
package app.upload;

public abstract class BaseHelper {
    public final Environment environment;
    public final Environment components;

    public BaseHelper(Environment environment) {
        this.environment = environment;
        this.components = environment;
    }

    // The hub here is ready once built and has no worker-thread check.
    public void ensureReady() {
    }

    public void begin() {
    }

    public abstract boolean isEnabled();
}
