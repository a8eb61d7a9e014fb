// Stands in for the ads native ad type NativeAdListener (a type only here).
package app.ads.internal;

public interface NativeAdListener {
}
