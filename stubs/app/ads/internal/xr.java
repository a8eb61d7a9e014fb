// Stands in for an obfuscated ads supplier.
package app.ads.internal;

public interface xr {
    Object c();
}
