// Stands in for the measurement component that resets analytics data.
package app.upload;

public class ResetHandler {
    public final Environment environment;
    public long resetTime;

    public ResetHandler(Environment environment) {
        this.environment = environment;
    }

    /**
     * Only the time is kept here; clearIds is ignored and no data is removed, unlike the library's
     * reset.
     */
    public void reset(long timestamp, boolean clearIds) {
        resetTime = timestamp;
    }
}
