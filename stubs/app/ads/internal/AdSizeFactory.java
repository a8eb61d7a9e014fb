// Stands in for the ads factory of a headless web view's size: no size.
package app.ads.internal;

public class AdSizeFactory {
    public static Object createEmptySize() {
        return new AdSizeParcel("", 0, 0);
    }
}
