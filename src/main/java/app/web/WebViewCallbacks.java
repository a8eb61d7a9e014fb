/*
 * Declares the host side of a web view: page loading, progress and icons, navigation, tab state
 * and title updates, action modes, activity results and preference changes. Through
 * View.OnTouchListener, implementations also handle touch events.
 */
package app.web;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.ActionMode;
import android.view.View;
import android.webkit.WebView;

import java.util.UUID;

import app.schedule.Navigation;
import app.page.PageState;

public interface WebViewCallbacks extends View.OnTouchListener {
    boolean canGoBack();

    Navigation getNavigator();

    PageState getTabState();

    boolean isPageReady();

    void loadUrl(String url);

    void onActionModeFinished(ActionMode mode);

    void onActionModeStarted(ActionMode mode);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onIconReceived(WebView view, Bitmap icon);

    void onMenuVisibilityChanged(boolean isVisible);

    void onPageFinished(WebView view, String url);

    void onPageLoad(WebView view, String url);

    void onPageStartedWithIcon(WebView view, String url, Bitmap icon);

    void onProgressChanged(WebView view, int newProgress);

    void onSharedPreferenceChanged(SharedPreferences sharedPrefs, String key);

    void onTabUpdated(PageState page, String title);

    /**
     * UrlAction calls this with both flags false, and for an empty URL it needs the same object to
     * be an ActivityHelper.
     */
    void openUrl(String url, boolean isOpenNewTab, boolean isrefresh);

    void reload();

    void setRequestId(UUID uuid);
}
