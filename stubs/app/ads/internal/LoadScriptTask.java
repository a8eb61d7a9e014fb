// Stands in for the ads lambda that runs the controller's web view loadData on the main thread.
package app.ads.internal;

public final class LoadScriptTask implements Runnable {
    private final AdWebViewController controller;
    private final String value;

    public LoadScriptTask(AdWebViewController controller, String value) {
        this.controller = controller;
        this.value = value;
    }

    @Override
    public void run() {
        controller.webView.loadData(value);
    }
}
