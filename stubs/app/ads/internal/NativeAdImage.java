// Stands in for the ads native ad type NativeAdImage (a type only here).
package app.ads.internal;

public interface NativeAdImage {
}
