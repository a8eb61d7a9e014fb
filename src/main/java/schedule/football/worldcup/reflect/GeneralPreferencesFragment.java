/*
 * Loads the general preferences from XML and listens for changes to the GeneralFullScreen key
 * only.
 */
package schedule.football.worldcup.reflect;

import android.app.AlertDialog;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import app.schedule.RestartClickListener;
import livescore.schedule.worldcup.R;

/** General settings; they are read at start, so a change offers to restart the app. */
public class GeneralPreferencesFragment extends PreferenceFragment implements Preference.OnPreferenceChangeListener {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences_general);
        findPreference("GeneralFullScreen").setOnPreferenceChangeListener(this);
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The dialog is only shown here; returning true stores the new value either way, so Cancel
        // keeps the change and merely skips the restart.
        new AlertDialog.Builder(getActivity()).setTitle(R.string.RestartDialogTitle)
                .setMessage(R.string.RestartDialogMessage)
                .setPositiveButton(R.string.OK, new RestartClickListener(this))
                .setNegativeButton(R.string.Cancel, null).show();
        return true;
    }
}
