/*
 * Runs the tablet browser UI, where each ActionBar tab is backed by an AddonTab. The tabs are
 * indexed in two maps, one keyed by ActionBar tab and one by UUID; addTab fills both and closeTab
 * empties both. The current tab and page are whichever ActionBar tab is selected. A shared start
 * page fragment sits hidden in the WebViewContainer and is shown in place of a hidden current tab.
 * Page callbacks update the progress bar and URL bar only when they come from the current page.
 * setupViews looks up the URL bar, progress bar and exit button, so it must run before the methods
 * that use them.
 */
package app.schedule;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Map;
import java.util.UUID;

import livescore.schedule.worldcup.R;

import app.addon.AddonRegistry;
import app.addon.AddonTab;
import app.comments.StartPageFragment;
import app.matches.TabSelectionListener;
import bookmarks.BaseFragment;
import fragment.UrlBarCallback;
import schedule.football.worldcup.reflect.controller.ads.TabletUrlBar;
import schedule.football.worldcup.set.ui.provider.TintBrowserActivity;
import app.page.PageState;

public class BrowserTabsController extends BrowserController { // specific to Tablets
  public TabletUrlBar urlBar;
  public ProgressBar progressBar;
  public ImageView exitFullScreenButton;

  /**
   * Hashtable rejects null keys and values. Iterating these maps does not follow the on-screen tab
   * order.
   */
  public Map<ActionBar.Tab, AddonTab> tabsByTab = new Hashtable<>();
  public Map<UUID, AddonTab> tabsById = new Hashtable<>();

  public BrowserTabsController(TintBrowserActivity activity) {
    super(activity);

    // A start page is created only if the base controller did not already provide one. It is added
    // hidden, and URLs entered on it load into the current tab.
    if (startPage == null) {
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      startPage = new StartPageFragment();
      startPage.listener = new BaseFragment.Listener() {
        @Override
        public void onUrlEntered(String url) {
          BrowserTabsController.this.loadUrl(
            BrowserTabsController.this.currentTab(), url);
        }
      };
      transaction.add(R.id.WebViewContainer, startPage);
      transaction.hide(startPage);
      transaction.commit();
    }
  }

  @Override
  public boolean focusUrlBar() {
    urlBar.urlInput.requestFocus();
    ((InputMethodManager) urlBar.context.getSystemService(Context.INPUT_METHOD_SERVICE))
      .showSoftInput(urlBar.urlInput, InputMethodManager.SHOW_IMPLICIT);
    return true;
  }

  @Override
  public void closeTabById(UUID id) {
    // The last remaining tab is never closed by id, and unknown ids are ignored.
    if (actionBar.getTabCount() > 1) {
      AddonTab tab = tabsById.get(id);
      if (tab != null && tab.tab != null) {
        closeTab(tab.tab);
      }
    }
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    // Events from background tabs are dropped. PageState is a WebView, so the identity comparison
    // works.
    if (view == currentWebView()) {
      progressBar.setProgress(100);
      progressBar.setVisibility(View.INVISIBLE);

      urlBar.setUrl(url);
      urlBar.setGoStopReloadImage(R.drawable.cic_refresh);
      updateNavigationButtons();
    }
  }

  @Override
  public void addTab(String url, boolean programmatically, boolean incognitoTab) {
    // The new tab is inserted just after the selected one: with index 2 selected it goes to
    // position 3, and with no selection (-1) it goes to position 0.
    ActionBar.Tab tab = actionBar.newTab();
    tab.setText(R.string.NewTab);
    AddonTab newTab = new AddonTab();
    newTab.tab = tab;
    newTab.controller = this;
    newTab.privateMode = incognitoTab;
    newTab.url = url;
    newTab.init(false);
    tab.setTabListener(new TabSelectionListener(this, newTab));
    tabsByTab.put(tab, newTab);
    tabsById.put(newTab.id, newTab);
    actionBar.addTab(tab,
      actionBar.getSelectedNavigationIndex() + 1);
    // Programmatic tabs open in the background without taking the selection.
    if (!programmatically) {
      actionBar.selectTab(tab);
    }
  }

  @Override
  public PageState currentWebView() {
    if (actionBar.getSelectedTab() != null) {
      // Assumes every ActionBar tab was registered through addTab; otherwise the map lookup
      // returns null and this throws.
      return tabsByTab.get(actionBar.getSelectedTab()).pageState;
    } else {
      return null;
    }
  }

  @Override
  public BrowserTab currentTab() {
  if (actionBar.getSelectedTab() != null) {
    return tabsByTab.get(actionBar.getSelectedTab());
  } else {
    return null;
  }
}

  @Override
  public void updateTabTitles(WebView webView, String title) {

    // The title callback gives only the WebView, so every tab is scanned for its owner. With a
    // limit of 10, "World Cup Schedule" becomes "World Cup …". An empty title resets the label to
    // NewTab.
    for (AddonTab tab : tabsByTab.values()) {
      if (webView == tab.pageState) {
        if (!TextUtils.isEmpty(title)) {
          int maxLength = tab.controller.activity.getResources().getInteger(R.integer.tab_title_length);
          tab.tab.setText(title.length() > maxLength ? title.substring(0, maxLength) + "…" : title);
        } else {
          tab.tab.setText(R.string.NewTab);
        }
      }
    }
  }

  @Override
  public void closeCurrentTab() {
    // Closing the only tab closes the whole window instead.
    if (actionBar.getTabCount() > 1) {
      closeTab(actionBar.getSelectedTab());
    } else {
      closeWindow();
    }
  }

  @Override
  public String currentUrl() {
    // Returns the URL bar text, which may differ from the page's actual URL while the user is
    // typing.
    return urlBar.getUrl();
  }

  @Override
  public int tabCount() {
    return tabsByTab.size();
  }

  @Override
  public Collection<BrowserTab> allTabs() {
    // Returns a copy, so callers cannot change the map through it.
    return new ArrayList<BrowserTab>(tabsByTab.values());
  }

  @Override
  public BrowserTab findTab(UUID id) {
    return tabsById.get(id);
  }

  @Override
  public void showTab(BrowserTab t) {
    // Only a hidden tab is resumed. Fragments are swapped only when it is the selected tab; a
    // background tab is just resumed.
    if (t.hidden) {
      t.hidden = false;
      t.pageState.onResume();
      if (t == currentTab()) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.hide(startPage);
        transaction.show(t);
        transaction.commit();
      }
    }
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    if (view == currentWebView()) {
      progressBar.setProgress(0);
      progressBar.setVisibility(View.VISIBLE);

      urlBar.setUrl(url);
      urlBar.setGoStopReloadImage(R.drawable.cic_stop);
      updateNavigationButtons();
    }
  }

  @Override
  public void hideTab(BrowserTab t) {
    if (!t.hidden) {
      // The page is paused before hiding; showTab resumes it.
      t.pageState.onPause();
      t.hidden = true;
      // When the current tab is hidden, the start page takes its place and the URL bar, icon and
      // tab label return to the empty state.
      if (t == currentTab()) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.hide(t);
        transaction.show(startPage);
        transaction.commit();
        urlBar.setUrl(null);
        urlBar.setBackEnabled(false);
        urlBar.setForwardEnabled(false);
        urlBar.setGoStopReloadImage(R.drawable.cic_go);
        actionBar.setIcon(R.drawable.cic_launcher);
        actionBar.getSelectedTab().setText(R.string.NewTab);
      }
    }
  }

  /**
   * Pinned pages are not reported to the addon manager. The page is paused, then removed from both
   * maps and from the action bar. A tab that is not in the map is ignored.
   */
  public final void closeTab(ActionBar.Tab tab) {
    BrowserTab addonTab = tabsByTab.get(tab);
    if (addonTab != null) {
      PageState webView = addonTab.pageState;
      if (!webView.pinned)
        AddonRegistry.Holder.INSTANCE.addonManager.onTabClosed(activity, webView);
      webView.onPause();
      tabsByTab.remove(tab);
      tabsById.remove(addonTab.id);
      actionBar.removeTab(tab);
    }
  }

  @Override
  public boolean handleBack() {
    // Back is handled in this order: the base controller, then page history, then closing a window
    // that has an opener and is not on the start page. Returning false lets the caller handle
    // back.
    if (!super.handleBack()) {
      WebView view = currentWebView();
      if (view != null && view.canGoBack()) {
        view.goBack();
        return true;
      }
      if (hasOpener()) {
        if (!isOnStartPage()) {
          closeWindow();
          return true;
        }
      }
    } else {
      return true;
    }
    return false;
  }

  @Override
  public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
    // Any preference change reloads every tab, whatever the key.
    for (AddonTab tab : tabsByTab.values()) {
      tab.pageState.reload();
    }
  }

  @Override
  public void updateToolbar() {
    updateUrlBarState();
  }

  @Override
  public void updateFullScreenButton() {
    // Full screen hides the action bar and shows the exit button, which may be missing from the
    // layout.
    boolean fullscreen = isFullScreen();
    if (fullscreen)
      actionBar.hide();
    else
      actionBar.show();
    if (exitFullScreenButton != null) {
      exitFullScreenButton.setVisibility(
        fullscreen ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public void setupViews() {
    actionBar.setDisplayShowTitleEnabled(false);
    actionBar.setHomeButtonEnabled(false);
    // Tab navigation mode is required for the ActionBar tabs used throughout this class.
    actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

    progressBar = activity.findViewById(R.id.WebViewProgress);

    exitFullScreenButton = activity.findViewById(R.id.ExitFullScreen);
    exitFullScreenButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        BrowserTabsController.this.exitFullScreen();
      }
    });

    urlBar = activity.findViewById(R.id.UrlBar);
    urlBar.setEventListener(new UrlBarCallback(this));

    updateFullScreenButton();
  }

  /**
   * Assumes a current page exists; with no selected tab this throws.
   */
  public final void updateNavigationButtons() {
    WebView webView = currentWebView();
    urlBar.setBackEnabled(webView.canGoBack());
    urlBar.setForwardEnabled(webView.canGoForward());
  }

  public final void updateUrlBarState() {

    PageState webView = null;
    BrowserTab tab = currentTab();
    // A hidden current tab is treated like having no page, so the URL bar shows the empty state.
    if (tab == null || !tab.hidden) {
      webView = currentWebView();
    }
    if (webView != null) {
      String url = webView.getUrl();
      // An empty URL is shown as a blank bar.
      if (url != null && !url.isEmpty()) {
        urlBar.setUrl(url);
      } else {
        urlBar.setUrl(null);
      }
      updateFavicon(webView.getFavicon());
      // The stop icon and a visible progress bar show while the page is loading; otherwise reload
      // is shown and the bar is removed.
      if (webView.loading) {
        urlBar.setGoStopReloadImage(R.drawable.cic_stop);
        progressBar.setVisibility(View.VISIBLE);
      } else {
        urlBar.setGoStopReloadImage(R.drawable.cic_refresh);
        progressBar.setVisibility(View.GONE);
      }
      updateNavigationButtons();
    } else {
      urlBar.setUrl(null);
      urlBar.setBackEnabled(false);
      urlBar.setForwardEnabled(false);
      actionBar.setIcon(R.drawable.cic_launcher);
    }
    // With no current tab the private indicator is off.
    urlBar.setPrivateBrowsingIndicator(
      tab != null ? tab.privateMode : false);
  }

  @Override
  public void onProgressChanged(WebView view, int progress) {
    if (view == currentWebView()) {
      progressBar.setProgress(progress);
    }
  }

  @Override
  public void onMenuVisibilityChanged(boolean isVisible) {
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
  }

  /**
   * Returning false leaves every touch event unconsumed.
   */
  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return false;
  }
  @Override
  public void onActionModeStarted(ActionMode mode) {

  }

  @Override
  public void onActionModeFinished(ActionMode mode) {

  }
}
