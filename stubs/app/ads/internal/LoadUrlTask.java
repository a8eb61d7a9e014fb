// Stands in for the ads lambda that runs the controller's web view loadUrl on the main thread.
package app.ads.internal;

public final class LoadUrlTask implements Runnable {
    private final AdWebViewController controller;
    private final String value;

    public LoadUrlTask(AdWebViewController controller, String value) {
        this.controller = controller;
        this.value = value;
    }

    @Override
    public void run() {
        controller.webView.loadUrl(value);
    }
}
