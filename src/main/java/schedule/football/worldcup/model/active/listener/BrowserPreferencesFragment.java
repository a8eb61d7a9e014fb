/*
 * Shows a preference screen built from the preferences_browser_settings XML resource when the
 * fragment is created.
 */
package schedule.football.worldcup.model.active.listener;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import livescore.schedule.worldcup.R;

public class BrowserPreferencesFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences_browser_settings);
    }

}
