// Stand-in for the ads library's JSON handler (a type only).
package app.ads.internal;

public interface JsonHandler {
}
