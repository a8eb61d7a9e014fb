// Stands in for the ads web view wrapper: a real android.webkit.WebView with the ads client.
package app.ads.internal;

import android.content.Context;
import android.view.View;

import app.bridge.JsBridgeAdapter;

public class WebView {
    public final android.webkit.WebView view;
    public final AdWebViewClient client = new AdWebViewClient();

    public WebView(Context context) {
        view = new android.webkit.WebView(context);
        view.getSettings().setJavaScriptEnabled(true);
        new WebViewSettingsCompat().configureWebSettings(context, view.getSettings());
        view.setWebViewClient(client);
    }

    public View getView() {
        return view;
    }

    public AdWebViewClient getWebViewClient() {
        return client;
    }

    public void addJavascriptInterface(String name, JsBridgeAdapter bridge) {
        view.addJavascriptInterface(bridge, name);
    }

    public void loadData(String html) {
        view.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    public void loadUrl(String url) {
        view.loadUrl(url);
    }

    public void evaluateJavascript(String script) {
        view.evaluateJavascript(script, null);
    }

    public void destroy() {
        view.destroy();
    }
}
