// Stands in for the ads internal click and failure listener type.
package app.ads.internal;

public interface InternalListener {
}
