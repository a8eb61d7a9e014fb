// Stands in for the ads task whose future is cancelled with it.
package app.ads.internal;

public interface CancellableTask {
    boolean isCancelled();
}
