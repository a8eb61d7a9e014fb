// Stands in for the ads exposure change of an ad view.
package app.ads.internal;

public class ExposureEvent {
    public final boolean exposed;

    public ExposureEvent(boolean exposed) {
        this.exposed = exposed;
    }
}
