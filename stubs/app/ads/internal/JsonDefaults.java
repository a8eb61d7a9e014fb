// Stand-in for the ads library's empty JSON defaults.
package app.ads.internal;

public final class JsonDefaults {
    public static final JsonDefaults EMPTY = new JsonDefaults();
}
