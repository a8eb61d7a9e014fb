// Stands in for the ads web view factory: makes the wrapper over a real web view.
package app.ads.internal;

import android.content.Context;

public class WebViewFactory {
    public static WebView createWebView(Context context, Object size, String url, boolean a, boolean b,
                                        VersionInfo versionInfo, AdSettings adSettings, Object c, Object d,
                                        Object e, AdWebViewConfig config) throws WebViewException {
        try {
            return new WebView(context);
        } catch (RuntimeException ex) {
            throw new WebViewException(ex);
        }
    }
}
