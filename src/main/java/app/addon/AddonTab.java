/*
 * A tab type that also holds the action bar tab shown for it.
 */
package app.addon;

import android.app.ActionBar;

import tabs.BaseTab;

public class AddonTab extends BaseTab {
	public ActionBar.Tab tab;
}
