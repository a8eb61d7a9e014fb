/*
 * Pairs one action-bar tab with one AddonTab fragment. On selection it shows the tab's content,
 * focuses its WebView, refreshes the URL bar and tells the addon manager about the switch;
 * unselecting hides the same content that selecting showed.
 */
package app.matches;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.webkit.WebView;

import livescore.schedule.worldcup.R;

import app.addon.AddonTab;
import app.schedule.BrowserTabsController;

import app.page.PageState;

import app.addon.AddonRegistry;

/**
 * Selecting a tab shows its fragment and unselecting hides it. Hidden tabs share the controller's
 * start page instead.
 */
public class TabSelectionListener implements ActionBar.TabListener {
    public BrowserTabsController controller;
    public AddonTab fragment;
    public boolean attached;

    public TabSelectionListener(BrowserTabsController controller, AddonTab frag) {
        this.controller = controller;
        fragment = frag;
        attached = false;
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction transaction) {
        if (fragment.hidden) {
            transaction.show(controller.startPage);
        } else if (!attached) {
            transaction.add(R.id.WebViewContainer, fragment, null);
            attached = true;
        } else {
            transaction.show(fragment);
        }
        fragment.tab = tab;
        WebView webView = fragment.pageState;
        if (webView != null)
            webView.requestFocus();
        controller.updateUrlBarState();
        PageState page = controller.currentWebView();
        if (page != null) {
            // A null or suppressed current page skips the addon tab-switch notice.
            if (!page.suppressed) {
                AddonRegistry.Holder.INSTANCE.addonManager.onTabSwitched(controller.activity, page);
            }
        }
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction transaction) {
        if (fragment.hidden) {
            transaction.hide(controller.startPage);
        } else {
            transaction.hide(fragment);
        }
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction transaction) {

    }
}
