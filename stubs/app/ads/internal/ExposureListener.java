// Stands in for the ads listener of ad-unit exposure changes.
package app.ads.internal;

public interface ExposureListener {
    void onExposureChanged(ExposureEvent event);
}
