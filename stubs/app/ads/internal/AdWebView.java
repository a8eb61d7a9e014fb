// Stands in for the ads script engine interface a headless web view serves.
package app.ads.internal;

import com.google.android.gms.ads.internal.gmsg.zzv;

import app.callback.ReadyCallback;

public interface AdWebView extends JsEvent {
    void runWhenReady(ReadyCallback callback);

    AdWebViewClient createWebViewClient();

    void loadScript(String url);

    void addJsInterface(String name, zzv<? super JsEvent> handler);

    void addJsListener(String name, zzv<? super JsEvent> handler);

    void loadUrl(String url);

    void evaluateJavascript(String script);

    void destroy();
}
