// Stands in for the ads callback run when a web view is ready.
package app.callback;

public interface ReadyCallback {
    void onReady();
}
