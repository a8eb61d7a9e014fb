/*
 * Applies the base WebView settings, then blocks pages loaded from file URLs from reading other
 * files or other origins. It also uses the API 16 methods for removing layout listeners and
 * setting view backgrounds.
 */
package app.ads.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;

@TargetApi(16)
public class WebViewSettingsCompat extends WebViewSettingsBase {
    @Override
    public boolean configureWebSettings(Context context, WebSettings settings) {
        super.configureWebSettings(context, settings);
        // Set after the base call so these values override whatever the base configured.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        return true;
    }

    @Override
    public final void removeGlobalLayoutListener(ViewTreeObserver vto, ViewTreeObserver.OnGlobalLayoutListener listener) {
        vto.removeOnGlobalLayoutListener(listener);
    }

    @Override
    public final void setBackgroundDrawable(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
