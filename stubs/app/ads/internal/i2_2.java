// Stands in for an obfuscated ads action.
package app.ads.internal;

public interface i2_2 {
    void a();
}
