// Stands in for the measurement component that resets analytics data.
package app.upload;

public class ResetHandler {
    public final Environment components;
    public long resetTime;

    public ResetHandler(Environment components) {
        this.components = components;
    }

    public void reset(long timestamp, boolean clearIds) {
        resetTime = timestamp;
    }
}
