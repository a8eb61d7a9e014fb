// Stands in for the ads web view client: reports ready when the page has loaded.
package app.ads.internal;

import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;

import app.callback.ReadyCallback;

public class AdWebViewClient extends WebViewClient {
    private final List<ReadyCallback> readyListeners = new ArrayList<>();
    private boolean ready;

    public void addOnReadyListener(ReadyCallback callback) {
        if (ready) {
            callback.onReady();
        } else {
            readyListeners.add(callback);
        }
    }

    @Override
    public void onPageFinished(android.webkit.WebView view, String url) {
        ready = true;
        for (ReadyCallback callback : readyListeners) {
            callback.onReady();
        }
        readyListeners.clear();
    }
}
