/*
 * Drives AdWebViewController against a Robolectric ShadowWebView and checks what reaches the
 * WebView: an HTML page wrapping a script URL, raw and event-wrapped JavaScript, URL loads posted
 * from another thread, messages through a registered bridge, and callbacks held until a page
 * finishes. A second test checks that WebViewSettingsCompat turns off file and universal access
 * from file URLs.
 */
package app.ads.internal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebSettings;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.bridge.JsBridgeAdapter;

@RunWith(RobolectricTestRunner.class)
public class AdWebViewControllerTest {

    @Test
    public void loadsEvaluatesRegistersAndSignalsReadyOnTheMainThread() throws Exception {
        AdWebViewController controller =
                new AdWebViewController(RuntimeEnvironment.getApplication(), new AdSettings(), new VersionInfo());
        android.webkit.WebView view = (android.webkit.WebView) controller.webView.getView();
        ShadowWebView web = shadowOf(view);

        controller.loadScript("https://ads.test/a.js");
        // The script is loaded as data into a minimal HTML page whose only content is a script tag
        // with that src.
        assertEquals("<!DOCTYPE html><html><head><script src=\"https://ads.test/a.js\"></script></head><body></body></html>",
                web.getLastLoadDataWithBaseURL().data);
        controller.evaluateJavascript("f()");
        assertEquals("f()", web.getLastEvaluatedJavascript());
        // fireJsonEventNoArgs wraps the JSON in a call to the named function and ends it with a
        // semicolon, as the expected string shows.
        controller.fireJsonEventNoArgs("onAd", new JSONObject("{\"n\":1}"));
        assertEquals("onAd({\"n\":1});", web.getLastEvaluatedJavascript());

        // The load from a worker thread has not reached the WebView when the worker ends; it shows
        // up only after the main looper runs, so off-main-thread loads are handed to the main
        // thread.
        Thread worker = new Thread(() -> controller.loadUrl("https://ads.test/page"));
        worker.start();
        worker.join();
        assertFalse("https://ads.test/page".equals(web.getLastLoadedUrl()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://ads.test/page", web.getLastLoadedUrl());

        Map<String, String> got = new HashMap<>();
        Object[] source = new Object[1];
        // The listener receives the controller as its source and the message's JSON fields as a
        // string map.
        controller.addJsListener("afma", (src, params) -> {
            source[0] = src;
            got.putAll(params);
        });
        ((JsBridgeAdapter) web.getJavascriptInterface("afma")).postMessage("{\"event\":\"click\"}");
        assertSame(controller, source[0]);
        assertEquals("click", got.get("event"));

        boolean[] ready = new boolean[1];
        // The callback is held rather than run at once, and fires when the WebViewClient's
        // onPageFinished is called.
        controller.runWhenReady(() -> ready[0] = true);
        assertFalse(ready[0]);
        web.getWebViewClient().onPageFinished(view, "https://ads.test/page");
        assertTrue(ready[0]);
    }

    @Test
    public void webSettingsSwitchOffFileAccessFromFileUrls() {
        WebSettings settings = new android.webkit.WebView(RuntimeEnvironment.getApplication()).getSettings();
        // Both settings start true, so the asserts show that configureWebSettings switched them
        // off, and it reports true.
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setAllowUniversalAccessFromFileURLs(true);
        assertTrue(new WebViewSettingsCompat().configureWebSettings(RuntimeEnvironment.getApplication(), settings));
        assertFalse(settings.getAllowFileAccessFromFileURLs());
        assertFalse(settings.getAllowUniversalAccessFromFileURLs());
    }
}
