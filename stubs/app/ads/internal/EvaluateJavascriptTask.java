// Stands in for the ads lambda that runs the controller's web view evaluateJavascript on the main thread.
package app.ads.internal;

public final class EvaluateJavascriptTask implements Runnable {
    private final AdWebViewController controller;
    private final String value;

    public EvaluateJavascriptTask(AdWebViewController controller, String value) {
        this.controller = controller;
        this.value = value;
    }

    @Override
    public void run() {
        controller.webView.evaluateJavascript(value);
    }
}
