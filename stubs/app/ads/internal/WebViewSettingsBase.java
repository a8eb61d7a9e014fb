// Stands in for the ads web view helper of the oldest API level: leaves settings as they are.
package app.ads.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;

public class WebViewSettingsBase {
    public boolean configureWebSettings(Context context, WebSettings settings) {
        return false;
    }

    public void removeGlobalLayoutListener(ViewTreeObserver vto, ViewTreeObserver.OnGlobalLayoutListener listener) {
        vto.removeGlobalOnLayoutListener(listener);
    }

    public void setBackgroundDrawable(View view, Drawable drawable) {
        view.setBackgroundDrawable(drawable);
    }
}
