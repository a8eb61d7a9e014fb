/*
 * Drives TintBrowserActivity the way a news link opens it. Each tab's page is a PageState, and its
 * Robolectric ShadowWebView records loads and lets the test replay the page's events. The tests
 * cover a single tab, typed and suggested URLs, switching and closing tabs, the navigation
 * buttons, the start page, history and bookmarks with export, private tabs, settings, add-ons and
 * downloads. AsyncTask work runs inline and the main looper is drained after each action, so
 * database writes and UI updates are finished before every assertion.
 */
package schedule.football.worldcup.set.ui.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Environment;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.json.JSONObject;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.CompletionInfo;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowWebView;

import app.addon.AddonConnection;
import app.bookmarks.provider.BookmarksProvider;
import app.page.PageState;
import app.schedule.BrowserTabsController;
import app.util.AppUtils;
import app.ui.AddonDetailsFragment;
import livescore.schedule.worldcup.R;
import schedule.football.worldcup.model.active.listener.BrowserPreferencesFragment;
import schedule.football.worldcup.reflect.BrowserSettingsActivity;
import schedule.football.worldcup.reflect.GeneralPreferencesFragment;
import schedule.football.worldcup.reflect.controller.layout.BookmarksActivity;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
    static final String PAGE1 = "file:///sdcard/news/page1.html", PAGE2 = "file:///sdcard/news/page2.html";

    @Before
    public void runTasksInline() {
        // Every AsyncTask runs on the calling thread, so history writes from a finished load and
        // suggestion queries complete before the next line reads them.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the browser the way a news item's tap does. */
    static TintBrowserActivity open(String url) {
        // A bare activity hosts openLink, and the intent it starts is the one the browser is built
        // from. A null url opens the browser with nothing loaded.
        Activity host = Robolectric.setupActivity(Activity.class);
        AppUtils.openLink(host, url);
        TintBrowserActivity browser = Robolectric.buildActivity(TintBrowserActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        idle();
        return browser;
    }

    /** The page's own events, as the WebView reports a finished load of what it was asked for. */
    static void finishLoad(PageState page) {
        // The requested URL is pushed onto the shadow's history before the events are replayed, so
        // back and forward have entries to move through.
        shadowOf(page).pushEntryToHistory(shadowOf(page).getLastLoadedUrl());
        pageEvents(page);
    }

    /**
     * Replays a load in the order started, progress 100, finished, each with the page's current
     * URL, then drains the looper.
     */
    static void pageEvents(PageState page) {
        ShadowWebView s = shadowOf(page);
        s.getWebViewClient().onPageStarted(page, page.getUrl(), null);
        s.getWebChromeClient().onProgressChanged(page, 100);
        s.getWebViewClient().onPageFinished(page, page.getUrl());
        idle();
    }

    @Test
    public void newsLinkOpensOneTabLoadingIt() {
        TintBrowserActivity b = open(PAGE1);
        BrowserTabsController c = b.controller;
        assertEquals(1, c.tabCount());
        // The tab's page was asked for PAGE1, and the URL bar is checked once the finish events
        // have been replayed.
        assertEquals(PAGE1, shadowOf(c.currentWebView()).getLastLoadedUrl());
        finishLoad(c.currentWebView());
        assertEquals(PAGE1, c.urlBar.getUrl());
        assertTrue(c.currentTab().isVisible());
    }

    @Test
    public void typedUrlLoadsAndHistorySuggestionsLoad() {
        BrowserTabsController c = open(null).controller;
        // on the default 320 dp screen the field keeps its width and takes the typing
        assertEquals(c.urlBar.getWidth(), c.urlBar.urlInput.getWidth());
        // The input must hold focus to receive the Enter key that submits the typed URL.
        assertTrue(c.urlBar.urlInput.requestFocus());
        c.urlBar.urlInput.setText(PAGE2);
        c.urlBar.urlInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
        assertEquals(PAGE2, shadowOf(c.currentWebView()).getLastLoadedUrl());
        finishLoad(c.currentWebView());

        // A new tab starts hidden, with no page shown yet.
        shadowOf(c.activity).clickMenuItem(R.id.MenuNewTab);
        idle();
        assertTrue(c.currentTab().hidden);
        c.urlBar.setUrl("page2");
        // Runs the suggestion query for page2 synchronously. The one match is the PAGE2 visit
        // recorded when the previous tab finished loading it.
        c.urlBar.suggestions.changeCursor(c.urlBar.suggestions.runQueryOnBackgroundThread("page2"));
        assertEquals(1, c.urlBar.suggestions.getCount());
        c.urlBar.urlInput.showDropDown();
        assertTrue(c.urlBar.urlInput.isPopupShowing());
        // Choosing suggestion 0 loads PAGE2 into the blank tab and makes the tab visible.
        c.urlBar.urlInput.onCommitCompletion(new CompletionInfo(0, 0, PAGE2));
        idle();
        assertFalse(c.currentTab().hidden);
        assertEquals(PAGE2, shadowOf(c.currentWebView()).getLastLoadedUrl());
    }

    @Test
    public void tabsOpenSwitchAndClose() {
        TintBrowserActivity b = open(PAGE1);
        BrowserTabsController c = b.controller;
        PageState first = c.currentWebView();
        shadowOf(first).getWebChromeClient().onReceivedTitle(first, "A very long title of a news page");
        // The tab label keeps the first 20 characters, A very long title of, followed by an
        // ellipsis.
        assertEquals("A very long title of…", c.actionBar.getTabAt(0).getText().toString());

        shadowOf(b).clickMenuItem(R.id.MenuNewTab);
        // After a new tab and a private tab there are three tabs, the private one is current, and
        // the URL bar shows the private indicator.
        shadowOf(b).clickMenuItem(R.id.MenuIncognitoTab);
        idle();
        assertEquals(3, c.tabCount());
        assertTrue(c.currentTab().privateMode);
        assertEquals(View.VISIBLE, c.urlBar.privateIndicator.getVisibility());

        // Switching back to the first tab restores its page and URL and hides the private
        // indicator.
        c.actionBar.selectTab(c.actionBar.getTabAt(0));
        idle();
        assertEquals(first, c.currentWebView());
        assertEquals(PAGE1, c.urlBar.getUrl());
        assertEquals(View.GONE, c.urlBar.privateIndicator.getVisibility());

        // Closing the current first tab leaves two. The first menu close leaves one, and closing
        // that last tab finishes the activity instead of leaving zero tabs.
        c.closeTabById(c.currentTab().id);
        assertEquals(2, c.tabCount());
        for (int i = 0; i < 2; i++) shadowOf(b).clickMenuItem(R.id.MenuCloseTab);
        assertEquals(1, c.tabCount());
        assertTrue(b.isFinishing());
    }

    @Test
    public void backForwardAndGoStopReload() {
        BrowserTabsController c = open(PAGE1).controller;
        PageState page = c.currentWebView();
        finishLoad(page);
        // Submitting PAGE2 through the go button and reporting the start turns the button into the
        // stop icon; the finished load turns it into refresh.
        c.urlBar.setUrl(PAGE2);
        c.urlBar.goStopReloadButton.performClick();
        shadowOf(page).getWebViewClient().onPageStarted(page, PAGE2, null);
        assertEquals(R.drawable.cic_stop, shadowOf(c.urlBar.goStopReloadButton.getDrawable()).getCreatedFromResId());
        finishLoad(page);
        assertEquals(R.drawable.cic_refresh, shadowOf(c.urlBar.goStopReloadButton.getDrawable()).getCreatedFromResId());
        // Two history entries enable back but not forward, and tapping the button while the page
        // is loaded reloads it exactly once.
        assertTrue(c.urlBar.backButton.isEnabled());
        assertFalse(c.urlBar.forwardButton.isEnabled());
        c.urlBar.goStopReloadButton.performClick();
        assertEquals(1, shadowOf(page).getReloadInvocations());

        // Going back shows PAGE1 and enables forward; going forward then returns to PAGE2.
        c.urlBar.backButton.performClick();
        pageEvents(page);
        assertEquals(PAGE1, c.urlBar.getUrl());
        assertTrue(c.urlBar.forwardButton.isEnabled());
        c.urlBar.forwardButton.performClick();
        pageEvents(page);
        assertEquals(PAGE2, c.urlBar.getUrl());

        // A custom view supplied by the page puts the browser in full screen, and back leaves full
        // screen instead of finishing the activity.
        shadowOf(page).getWebChromeClient().onShowCustomView(new View(c.activity), null);
        c.activity.onBackPressed();
        assertFalse(c.isFullScreen());
        assertFalse(c.activity.isFinishing());
    }

    @Test
    public void startPageShowsForEmptyTabAndLoadsChoice() {
        BrowserTabsController c = open(PAGE1).controller;
        finishLoad(c.currentWebView());
        shadowOf(c.activity).clickMenuItem(R.id.MenuNewTab);
        idle();
        assertTrue(c.currentTab().hidden);
        assertTrue(c.startPage.isVisible());
        // The start page lists one entry, the PAGE1 visit. Tapping it loads that URL into the
        // blank tab and hides the start page.
        ListView list = c.startPage.getView().findViewById(R.id.StartPageBookmarks);
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(list.getChildAt(0), 0, list.getAdapter().getItemId(0));
        idle();
        assertFalse(c.currentTab().hidden);
        assertFalse(c.startPage.isVisible());
        assertEquals(PAGE1, shadowOf(c.currentWebView()).getLastLoadedUrl());
    }

    @Test
    public void historyByDayStarAndExport() throws Exception {
        TintBrowserActivity b = open(PAGE1);
        BrowserTabsController c = b.controller;
        finishLoad(c.currentWebView());
        c.loadUrl(c.currentTab(), PAGE2);
        finishLoad(c.currentWebView());

        // The URL bar's bookmarks button starts BookmarksActivity for a result. The same request
        // intent is used to build it and, later, to return its result.
        c.urlBar.findViewById(R.id.UrlBarBookmarks).performClick();
        Intent request = shadowOf(b).getNextStartedActivityForResult().intent;
        BookmarksActivity h = Robolectric.buildActivity(BookmarksActivity.class, request).setup().get();
        // Both visits happened today, so the history shows one group, Today, with two rows.
        assertEquals(1, h.adapter.getGroupCount());
        assertEquals("Today", h.adapter.getGroup(0));
        assertEquals(2, h.adapter.getChildrenCount(0));
        View row = h.adapter.getChildView(0, 0, false, null, h.list);
        // Starring the first row marks it as a bookmark in the provider: exactly one row has
        // bookmark = 1, and it holds that row's URL.
        row.findViewById(R.id.HistoryRow_BookmarkStar).performClick();
        String starred = ((TextView) row.findViewById(R.id.HistoryRow_Url)).getText().toString();
        try (Cursor rows = h.getContentResolver().query(BookmarksProvider.CONTENT_URI, null, "bookmark = 1", null, null)) {
            assertTrue(rows.moveToFirst());
            assertEquals(starred, rows.getString(rows.getColumnIndex("url")));
            assertEquals(1, rows.getCount());
        }

        // Export writes to external storage, which must report itself mounted. The JSON file found
        // there holds one bookmark and one history entry.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(h).clickMenuItem(R.id.MenuExport);
        idle();
        File[] files = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.endsWith(".json"));
        JSONObject json = new JSONObject(new String(Files.readAllBytes(files[0].toPath()), "UTF-8"));
        assertEquals(1, json.getJSONArray("bookmarks").length());
        assertEquals(1, json.getJSONArray("history").length());

        // Flat position 1 is the first row under the Today header at position 0, which is the
        // starred row. Picking it finishes the activity with that URL as the result, and the
        // browser then loads it.
        h.list.performItemClick(null, 1, 0);
        assertTrue(h.isFinishing());
        shadowOf(b).receiveResult(request, shadowOf(h).getResultCode(), shadowOf(h).getResultIntent());
        assertEquals(starred, shadowOf(c.currentWebView()).getLastLoadedUrl());
        // A null cursor clears the adapter to zero groups.
        h.adapter.changeCursor(null);
        assertEquals(0, h.adapter.getGroupCount());
    }

    @Test
    public void visitsCountedAndPrivateTabsLeaveNoHistory() {
        TintBrowserActivity b = open(PAGE1);
        BrowserTabsController c = b.controller;
        // Two finished loads of PAGE1 count as one row with two visits, and the PAGE2 load in a
        // private tab adds no row.
        finishLoad(c.currentWebView());
        finishLoad(c.currentWebView());
        shadowOf(b).clickMenuItem(R.id.MenuIncognitoTab);
        c.loadUrl(c.currentTab(), PAGE2);
        finishLoad(c.currentWebView());
        try (Cursor rows = b.getContentResolver().query(BookmarksProvider.CONTENT_URI, null, null, null, null)) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals(2, rows.getInt(rows.getColumnIndex("visits")));
        }
    }

    @Test
    public void settingChangeReloadsTabsAndGeneralOffersRestart() {
        TintBrowserActivity b = open(PAGE1);
        shadowOf(b).clickMenuItem(R.id.MenuSettings);
        Intent settings = shadowOf(b).getNextStartedActivity();
        // EXTRA_SHOW_FRAGMENT opens the settings activity directly on the given fragment.
        BrowserSettingsActivity s = Robolectric.buildActivity(BrowserSettingsActivity.class,
                new Intent(settings).putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, BrowserPreferencesFragment.class.getName())).setup().get();
        ListView list = s.getFragmentManager().getFragments().get(0).getView().findViewById(android.R.id.list);
        int reloads = shadowOf(b.controller.currentWebView()).getReloadInvocations();
        // Toggling the second row of the browser preferences reloads the open tab once and leaves
        // JavaScript disabled on it.
        list.performItemClick(null, 1, 0);
        idle();
        assertEquals(reloads + 1, shadowOf(b.controller.currentWebView()).getReloadInvocations());
        assertFalse(b.controller.currentWebView().getSettings().getJavaScriptEnabled());

        s = Robolectric.buildActivity(BrowserSettingsActivity.class,
                new Intent(settings).putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, GeneralPreferencesFragment.class.getName())).setup().get();
        list = s.getFragmentManager().getFragments().get(0).getView().findViewById(android.R.id.list);
        // The first general preference asks for a restart through a dialog showing
        // RestartDialogMessage.
        list.performItemClick(null, 0, 0);
        AlertDialog restart = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(restart.isShowing());
        assertEquals(s.getString(R.string.RestartDialogMessage), shadowOf(restart).getMessage());
    }

    @Test
    public void addonsFoundBoundShownAndEnabled() {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Two services are registered, each with the add-on action and the same category,
        // org.addon.sample.ADDON, which is the category a connection is later built with. Both are
        // found, and the first is connected on start.
        for (String pkg : new String[] {"org.addon.sample", "org.addon.other"}) {
            ComponentName service = new ComponentName(pkg, pkg + ".AddonService");
            pm.addServiceIfNotPresent(service);
            IntentFilter filter = new IntentFilter("org.tint.intent.action.ADDON");
            filter.addCategory("org.addon.sample.ADDON");
            pm.addIntentFilterForService(service, filter);
        }

        TintBrowserActivity b = open(PAGE1);
        assertEquals(2, b.addonManager.addons.size());
        AddonConnection addon = b.addonManager.addons.get(0);
        assertTrue(addon.connection.connected);

        shadowOf(b).clickMenuItem(R.id.MenuSettings);
        BrowserSettingsActivity s = Robolectric.buildActivity(BrowserSettingsActivity.class,
                shadowOf(b).getNextStartedActivity()).setup().get();
        // Position 3 of the settings header list opens the details of the first add-on, which
        // declares no permissions.
        s.getListView().performItemClick(null, 3, 0);
        idle();
        AddonDetailsFragment details = (AddonDetailsFragment) s.getFragmentManager().getFragments().get(0);
        assertEquals(addon, details.addon);
        assertEquals(s.getString(R.string.AddonDetailsPermissionsNone), details.permissionsView.getText().toString());
        // Enabling it writes a single preference, keyed by the flattened component of its service
        // and set to true. The second add-on stays off, and a new connection for the same service
        // reads back the stored true.
        details.enabledSwitch.performClick();
        assertTrue(addon.enabled);
        // each add-on's switch is kept under its own component, and read again on the next start
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(s);
        ComponentName own = new ComponentName(addon.serviceInfo.serviceInfo.packageName, addon.serviceInfo.serviceInfo.name);
        assertEquals(Map.of(own.flattenToString(), true), prefs.getAll());
        assertFalse(b.addonManager.addons.get(1).enabled);
        assertTrue(new AddonConnection(s, 0, addon.serviceInfo, "org.addon.sample.ADDON").enabled);
    }

    @Test
    public void downloadLinkAsksForConfirmation() {
        BrowserTabsController c = open(PAGE1).controller;
        // A PDF download reported by the page raises a confirmation dialog titled with
        // DownloadDialogTitle, and its positive button dismisses the dialog.
        shadowOf(c.currentWebView()).getDownloadListener()
                .onDownloadStart("http://localhost/news/schedule.pdf", "agent", "attachment", "application/pdf", 100);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(c.activity.getString(R.string.DownloadDialogTitle), shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }
}
