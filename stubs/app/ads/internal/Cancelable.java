// Stands in for the ads interface of a task that can be started and cancelled.
package app.ads.internal;

public interface Cancelable {
    void cancel();

    Object submit();
}
