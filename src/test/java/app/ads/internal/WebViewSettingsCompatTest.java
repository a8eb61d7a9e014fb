package app.ads.internal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.webkit.WebSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewSettingsCompatTest {

    @Test
    public void switchesOffFileAccessFromFileUrls() {
        WebSettings settings = new android.webkit.WebView(RuntimeEnvironment.getApplication()).getSettings();
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setAllowUniversalAccessFromFileURLs(true);
        assertTrue(new WebViewSettingsCompat().configureWebSettings(RuntimeEnvironment.getApplication(), settings));
        assertFalse(settings.getAllowFileAccessFromFileURLs());
        assertFalse(settings.getAllowUniversalAccessFromFileURLs());
    }
}
