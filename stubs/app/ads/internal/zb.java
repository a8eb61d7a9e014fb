// Stands in for an obfuscated ads runnable callback.
package app.ads.internal;

public interface zb extends Runnable {
}
