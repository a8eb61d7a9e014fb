/*
 * Shows a preference screen that is built from the preferences_about XML resource when the
 * fragment is created.
 */
package schedule.football.worldcup.gesture.utils.filter;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import livescore.schedule.worldcup.R;

public class AboutFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences_about);
    }

}
