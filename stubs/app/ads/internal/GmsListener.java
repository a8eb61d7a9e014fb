// Stands in for the ads reward listener type.
package app.ads.internal;

public interface GmsListener {
}
