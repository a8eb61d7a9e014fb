/*
 * Hosts the browser screen: onCreate builds a BrowserTabsController over the inflated layout, then
 * an AddonManager bound to that controller, and publishes the manager through
 * AddonRegistry.Holder.INSTANCE before loading add-ons. The controller receives default
 * shared-preference changes from onCreate until onDestroy unregisters it and unbinds the add-ons.
 * Back presses, the options menu and the bookmarks screen's result all act on tabs through the
 * controller.
 */
package schedule.football.worldcup.set.ui.provider;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;

import app.addon.AddonRegistry;
import app.schedule.AddonManager;
import app.schedule.BrowserTabsController;
import livescore.schedule.worldcup.R;
import schedule.football.worldcup.reflect.BrowserSettingsActivity;
import schedule.football.worldcup.reflect.controller.layout.BookmarksActivity;

/** The in-app browser: tabs in the action bar, a URL bar, the start page and add-ons. */
public class TintBrowserActivity extends Activity {
    public BrowserTabsController controller;
    public AddonManager addonManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ctablet_main);
        controller = new BrowserTabsController(this);
        controller.setupViews();
        addonManager = new AddonManager(this, controller);
        // The registry field is set before loadAddons runs, so a lookup made while add-ons load
        // sees this manager.
        AddonRegistry.Holder.INSTANCE.addonManager = addonManager;
        addonManager.loadAddons();
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(controller);
        // An intent carrying a data URI opens that address through addTab; with no data the home
        // page is shown instead.
        if (getIntent().getData() != null) controller.addTab(getIntent().getDataString(), false, false);
        else controller.showHomePage(true, false);
    }

    @Override
    public void onBackPressed() {
        // The system back behaviour, which finishes the activity by default, runs only when
        // handleBack returns false.
        if (!controller.handleBack()) super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.cbrowser, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Each handled item falls through to return true at the end; any other id returns whatever
        // the superclass reports.
        if (id == R.id.MenuNewTab) {
            controller.showHomePage(true, false);
        } else if (id == R.id.MenuIncognitoTab) {
            controller.addTab(null, false, true);
            controller.hideTab(controller.currentTab());
        } else if (id == R.id.MenuCloseTab) {
            controller.closeCurrentTab();
        } else if (id == R.id.MenuBookmarks) {
            // Request code 0 is never checked in onActivityResult, which acts on any OK result
            // that carries an intent.
            startActivityForResult(new Intent(this, BookmarksActivity.class), 0);
        } else if (id == R.id.MenuSettings) {
            startActivity(new Intent(this, BrowserSettingsActivity.class));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /** A URL picked on the bookmarks screen loads in the current tab. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result, or one with no intent, leaves the current tab unchanged.
        if (resultCode == RESULT_OK && data != null) controller.loadUrl(controller.currentTab(), data.getDataString());
    }

    @Override
    protected void onDestroy() {
        // This matches the registration in onCreate, so the preference store stops calling the
        // controller of a destroyed activity.
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(controller);
        addonManager.unbindAll();
        super.onDestroy();
    }
}
