// Stands in for the ads web view client made for a controller.
package app.ads.internal;

public class AdWebViewClientImpl extends AdWebViewClient {
    public final AdWebViewController controller;

    public AdWebViewClientImpl(AdWebViewController controller) {
        this.controller = controller;
    }
}
