/*
 * The shared base of a browser controller for PageState tabs. It installs one WebViewClient and
 * one WebChromeClient on every page and turns their events into loading flags, title and favicon
 * updates, history records and bookmark thumbnails. It also handles URL loading, the home page and
 * the full-screen flag. Subclasses supply the tab list, the current tab and the views through the
 * abstract methods. Page start and finish events set PageState.loading before onPageStarted and
 * onPageFinished run, and isPageReady reads that flag.
 */
package app.schedule;

import android.app.ActionBar;
import android.app.FragmentManager;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Collection;
import java.util.UUID;

import app.bookmarks.BookmarkThumbnailTask;
import app.match.DownloadRequest;
import app.page.PageState;
import app.web.WebViewCallbacks;
import bookmarks.BaseFragment;
import bookmarks.FaviconUpdateTask;
import livescore.schedule.worldcup.R;
import schedule.football.worldcup.set.ui.provider.TintBrowserActivity;
import util.UrlHistory;

/** Base of the browser UI controller: page events, history, loading and closing, full screen. */
public abstract class BrowserController implements WebViewCallbacks, ActivityHelper,
        SharedPreferences.OnSharedPreferenceChangeListener, DownloadDialogHelper.DownloadDialogListener {
    public TintBrowserActivity activity;
    public FragmentManager fragmentManager;
    public ActionBar actionBar;
    public BaseFragment startPage;
    public SharedPreferences preferences;
    /**
     * Starts from the GeneralFullScreen preference. The chrome client sets it when a custom view
     * is shown, and exitFullScreen clears it.
     */
    public boolean fullScreen;

    /**
     * One client shared by every page. Start and finish go through onPageStartedWithIcon and
     * onPageLoad, so the loading flag changes before the subclass hooks run.
     */
    public final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            onPageStartedWithIcon(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            onPageLoad(view, url);
        }
    };

    /**
     * One chrome client shared by every page; it forwards progress, title and icon events to this
     * controller's methods.
     */
    public final WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            BrowserController.this.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // The cast assumes that every page was set up through setupPage and so is a PageState.
            onTabUpdated((PageState) view, title);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            onIconReceived(view, icon);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Neither the custom view nor its callback is kept; only the flag and the button
            // change.
            fullScreen = true;
            updateFullScreenButton();
        }

        @Override
        public void onHideCustomView() {
            exitFullScreen();
        }
    };

    public BrowserController(TintBrowserActivity activity) {
        this.activity = activity;
        actionBar = activity.getActionBar();
        fragmentManager = activity.getFragmentManager();
        // These are the default shared preferences, the same store that PageState reads its
        // JavaScript setting from.
        preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        fullScreen = preferences.getBoolean("GeneralFullScreen", false);
    }

    /**
     * Must run on each new page before it loads, otherwise its events never reach this controller.
     */
    public void setupPage(final PageState page) {
        page.setWebViewClient(webViewClient);
        page.setWebChromeClient(chromeClient);
        page.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String disposition, String mimetype, long length) {
                // Each download opens a fresh dialog on the page's context. It reports back here
                // as its DownloadDialogListener. OK hands the dialog to ConfirmClickListener, and
                // Cancel only closes it.
                DownloadDialogHelper dialog = new DownloadDialogHelper(page.getContext());
                dialog.request = new DownloadRequest(url);
                dialog.listener = BrowserController.this;
                dialog.builder.setPositiveButton(R.string.OK, new ConfirmClickListener(dialog))
                        .setNegativeButton(R.string.Cancel, null).show();
            }
        });
    }

    /**
     * Subclass hooks; the loading, tab and home-page logic below depends only on these.
     */
    public abstract boolean focusUrlBar();
    public abstract void closeTabById(UUID id);
    public abstract void addTab(String url, boolean programmatically, boolean incognitoTab);
    public abstract PageState currentWebView();
    public abstract BrowserTab currentTab();
    public abstract void updateTabTitles(WebView webView, String title);
    public abstract void closeCurrentTab();
    public abstract String currentUrl();
    public abstract int tabCount();
    public abstract Collection<BrowserTab> allTabs();
    public abstract BrowserTab findTab(UUID id);
    public abstract void showTab(BrowserTab tab);
    public abstract void onPageStarted(WebView view, String url, Bitmap favicon);
    public abstract void hideTab(BrowserTab tab);
    public abstract void updateToolbar();
    public abstract void updateFullScreenButton();
    public abstract void setupViews();

    /** Records the visit (not for private tabs) and stores a thumbnail of bookmarked pages. */
    @Override
    public void onPageFinished(WebView view, String url) {
        // The tab is found through the page's owner UUID. Nothing is recorded for a page whose tab
        // is gone, for a private tab or for a null url.
        BrowserTab tab = findTab(((PageState) view).getParentFragmentUUID());
        if (tab != null && !tab.privateMode && url != null) {
            UrlHistory.updateHistory(activity.getContentResolver(), view.getTitle(), url);
            // The thumbnail is a quarter of the screen in each dimension; a 1080 by 2400 screen
            // gives 270 by 600.
            DisplayMetrics m = activity.getResources().getDisplayMetrics();
            new BookmarkThumbnailTask(activity.getContentResolver(), url, view.getOriginalUrl(),
                    view.capturePicture(), new int[] {m.widthPixels / 4, m.heightPixels / 4}).execute();
        }
    }

    /**
     * Consumes back only to leave full screen; false lets the caller handle navigation itself.
     */
    public boolean handleBack() {
        if (isFullScreen()) {
            exitFullScreen();
            return true;
        }
        return false;
    }

    /** Turns typed text into a URL and loads it; with no tab a new one opens. */
    public void loadUrl(BrowserTab tab, String text) {
        // Null, empty and whitespace-only text is ignored. Other text is trimmed, and if it is not
        // already a valid URL, URLUtil.guessUrl builds one from it.
        String typed = text == null ? "" : text.trim();
        if (typed.isEmpty()) return;
        String url = URLUtil.isValidUrl(typed) ? typed : URLUtil.guessUrl(typed);
        // With no tab, the URL opens in a new non-private tab instead.
        if (tab == null) {
            addTab(url, false, false);
            return;
        }
        // The tab is shown first, so a tab hidden behind the start page becomes visible before it
        // loads.
        showTab(tab);
        tab.pageState.loadUrl(url);
    }

    /**
     * Loads whatever currentUrl returns into the current tab, with the same trimming and guessing.
     */
    public void loadUrl() {
        loadUrl(currentTab(), currentUrl());
    }

    @Override
    public void loadUrl(String url) {
        loadUrl(currentTab(), url);
    }

    public void closeWindow() {
        activity.finish();
    }

    /**
     * True only when the activity was started with a data URI and this is its only tab.
     */
    public boolean hasOpener() {
        return activity.getIntent().getData() != null && tabCount() == 1;
    }

    /**
     * Having no current tab and having a hidden one both count as being on the start page.
     */
    public boolean isOnStartPage() {
        BrowserTab tab = currentTab();
        return tab == null || tab.hidden;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void exitFullScreen() {
        fullScreen = false;
        updateFullScreenButton();
    }

    /**
     * A null icon falls back to the launcher icon.
     */
    public void updateFavicon(Bitmap icon) {
        if (icon == null) actionBar.setIcon(R.drawable.cic_launcher);
        else actionBar.setIcon(new BitmapDrawable(activity.getResources(), icon));
    }

    @Override
    public boolean canGoBack() {
        PageState page = currentWebView();
        return page != null && page.canGoBack();
    }

    @Override
    public Navigation getNavigator() {
        return null;
    }

    @Override
    public PageState getTabState() {
        return currentWebView();
    }

    @Override
    public boolean isPageReady() {
        PageState page = currentWebView();
        return page != null && !page.loading;
    }

    @Override
    public void onIconReceived(WebView view, Bitmap icon) {
        // Only the current page changes the action bar icon, but the favicon is stored for every
        // page.
        if (view == currentWebView()) updateFavicon(icon);
        new FaviconUpdateTask(activity.getContentResolver(), view.getUrl(), view.getOriginalUrl(), icon).execute();
    }

    /**
     * Clears the loading flag before the finish work runs, so isPageReady already reports true
     * inside onPageFinished.
     */
    @Override
    public void onPageLoad(WebView view, String url) {
        ((PageState) view).loading = false;
        onPageFinished(view, url);
    }

    /**
     * Sets the loading flag before onPageStarted runs, so subclasses already see the page as
     * loading.
     */
    @Override
    public void onPageStartedWithIcon(WebView view, String url, Bitmap icon) {
        ((PageState) view).loading = true;
        onPageStarted(view, url, icon);
    }

    @Override
    public void onTabUpdated(PageState page, String title) {
        updateTabTitles(page, title);
    }

    @Override
    public void openUrl(String url, boolean isOpenNewTab, boolean isrefresh) {
        // Loading into the current tab when none is open still opens a tab, through loadUrl.
        if (isOpenNewTab) addTab(url, false, false);
        else loadUrl(currentTab(), url);
    }

    @Override
    public void reload() {
        // Goes through PageState.reload, which reads the JavaScript setting again; nothing happens
        // when there is no page.
        PageState page = currentWebView();
        if (page != null) page.reload();
    }

    @Override
    public void setRequestId(UUID uuid) {
    }

    /** Loads the home page setting, or shows the start page when it is empty. */
    @Override
    public void showHomePage(boolean newTab, boolean navigating) {
        // An empty setting means no home page is configured.
        String home = preferences.getString("BrowserHomePage", "");
        if (!home.isEmpty()) {
            openUrl(home, newTab, false);
            return;
        }
        // Without a home page, a blank tab is added when one is requested or none exists. The
        // current tab is then hidden so the start page stands in for it.
        if (newTab || currentTab() == null) addTab(null, false, false);
        hideTab(currentTab());
    }
}
