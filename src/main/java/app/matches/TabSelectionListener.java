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
    public BrowserTabsController activity;
    public AddonTab fragment;
    public boolean attached;

    public TabSelectionListener(BrowserTabsController browseCamp, AddonTab frag) {
        activity = browseCamp;
        fragment = frag;
        attached = false;
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction arg1) {
        if (fragment.hidden) {
            arg1.show(activity.startPage);
        } else if (!attached) {
            arg1.add(R.id.WebViewContainer, fragment, null);
            attached = true;
        } else {
            arg1.show(fragment);
        }
        // The tab reference is refreshed on every selection.
        fragment.tab = tab;
        WebView cwv = fragment.pageState;
        if (cwv != null)
            cwv.requestFocus();
        BrowserTabsController bc = activity;
        bc.updateUrlBarState();
        PageState ps = bc.currentWebView();
        if (ps != null) {
            // Listeners are notified of the current page only when its state is not suppressed.
            if (!ps.suppressed) {
                AddonRegistry.Holder.INSTANCE.addonManager.onTabSwitched(bc.activity, ps);
            }
        }
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction arg1) {
        if (fragment.hidden) {
            arg1.hide(activity.startPage);
        } else {
            arg1.hide(fragment);
        }
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction arg1) {

    }
}
