/*
 * Wraps a WebView built with an empty size and with drawing switched off, so pages and scripts can
 * run in it without being shown. URL loads, script page loads and script evaluation are routed
 * through runOnMainThread. Listener registration and destroy call the WebView directly. The script
 * event helpers delegate to static methods on JavascriptInterfaceHolder, passing this controller.
 */
package app.ads.internal;

import android.content.Context;
import androidx.annotation.Keep;

import com.google.android.gms.ads.internal.gmsg.zzv;
import com.google.android.gms.ads.internal.zzbv;

import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import org.json.JSONObject;

import app.bridge.JsBridgeAdapter;
import app.callback.ReadyCallback;

/**
 * Drives a web view that does not draw and forwards script events to it.
 */
@Keep
@ParametersAreNonnullByDefault
public final class AdWebViewController implements AdWebView, JavascriptInterfaceHolder {
    public final WebView webView;

    public AdWebViewController(Context context, AdSettings adSettings, VersionInfo versionInfo) throws WebViewException {
        zzbv.zzel();
        this.webView = WebViewFactory.createWebView(context, AdSizeFactory.createEmptySize(), "", false, false,
                versionInfo, adSettings, null, null, null, new AdWebViewConfig());
        // With willNotDraw set, the view skips its own drawing, while the page can still load and
        // run scripts.
        this.webView.getView().setWillNotDraw(true);
    }

    @Override
    public final void runWhenReady(ReadyCallback callback) {
        webView.getWebViewClient().addOnReadyListener(callback);
    }

    /**
     * Runs the task inline when already on the main thread, otherwise posts it to the main
     * handler. In the posted case the work happens after this method returns, so callers must not
     * assume the load or evaluation has finished.
     */
    public static void runOnMainThread(Runnable runnable) {
        ThreadChecker.check();
        if (MainThread.isMainThread()) {
            runnable.run();
        } else {
            UiHandlers.mainHandler.post(runnable);
        }
    }

    @Override
    public final void emitEvent(String event, String params) {
        JavascriptInterfaceHolder.emit(this, event, params);
    }

    @Override
    public final AdWebViewClient createWebViewClient() {
        return new AdWebViewClientImpl(this);
    }

    @Override
    public final void loadScript(String url) {
        // Builds a minimal page whose only content is a script tag pointing at url. The url is
        // inserted as is into the src attribute, without escaping.
        String script = String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>", url);
        runOnMainThread(new LoadScriptTask(this, script));
    }

    @Override
    public final void addJsInterface(final String interfaceName, final zzv<? super JsEvent> jsInterface) {
        webView.addJavascriptInterface(interfaceName, new JsBridgeAdapter(jsInterface));
    }

    @Override
    public final void addJsListener(final String bridgeName, final zzv<? super JsEvent> jsListener) {
        // Unlike addJsInterface, the adapter here also receives this controller.
        webView.addJavascriptInterface(bridgeName, new JsListenerAdapter(this, jsListener));
    }

    @Override
    public final void fireJsonEvent(String bridgeName, JSONObject event) {
        JavascriptInterfaceHolder.emitJson(this, bridgeName, event);
    }

    @Override
    public final void loadUrl(String url) {
        runOnMainThread(new LoadUrlTask(this, url));
    }

    @Override
    public final void fireJsonEventNoArgs(String bridgeName, JSONObject event) {
        JavascriptInterfaceHolder.emitJsonNoArgs(this, bridgeName, event);
    }

    @Override
    public final void evaluateJavascript(String script) {
        runOnMainThread(new EvaluateJavascriptTask(this, script));
    }

    @Override
    public final void emitMapEvent(String event, Map map) {
        JavascriptInterfaceHolder.emitMap(this, event, map);
    }

    /**
     * Posts the same EvaluateJavascriptTask as evaluateJavascript.
     */
    @Override
    public final void evaluateScript(String script) {
        runOnMainThread(new EvaluateJavascriptTask(this, script));
    }

    @Override
    public final void destroy() {
        webView.destroy();
    }
}
