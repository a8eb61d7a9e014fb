// Stands in for an obfuscated ads callback taking one value.
package app.ads.internal;

public interface yb {
    void b(Object value);
}
