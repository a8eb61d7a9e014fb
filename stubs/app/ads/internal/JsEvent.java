// Stands in for the ads script engine type handed to GMSG handlers as their source.
package app.ads.internal;

public interface JsEvent {
}
