// Stands in for the ads native ad type VideoController (a type only here).
package app.ads.internal;

public interface VideoController {
}
