/*
 * Builds the header list from XML, then appends one header for each add-on the manager holds.
 */
package schedule.football.worldcup.reflect;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import java.util.List;

import app.addon.AddonConnection;
import app.addon.AddonRegistry;
import app.schedule.AddonManager;
import app.ui.AddonDetailsFragment;
import livescore.schedule.worldcup.R;

/** The browser's settings: browser, general, one entry per add-on, about. */
public class BrowserSettingsActivity extends PreferenceActivity {
    @Override
    public void onBuildHeaders(List<Header> target) {
        loadHeadersFromResource(R.xml.preferences_headers, target);
        AddonManager manager = AddonRegistry.Holder.INSTANCE.addonManager;
        // With no add-on manager, only the XML headers appear.
        if (manager == null) return;
        for (AddonConnection addon : manager.addons) {
            Header header = new Header();
            header.title = addon.serviceInfo.loadLabel(getPackageManager());
            header.fragment = AddonDetailsFragment.class.getName();
            header.fragmentArguments = new Bundle();
            // Each add-on header opens AddonDetailsFragment, which receives that add-on's id under
            // EXTRA_ADDON_ID.
            header.fragmentArguments.putInt("EXTRA_ADDON_ID", addon.addonId);
            target.add(header);
        }
    }

    @Override
    protected boolean isValidFragment(String fragmentName) {
        return true;
    }
}
