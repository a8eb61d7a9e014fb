/*
 * Represents one add-on service: it binds to the service as soon as it is built and tracks whether
 * the user has enabled it. The enabled flag is read from and written to default shared preferences
 * under a key built from the service component, so it lasts across restarts. Readiness also needs
 * the service connection to report that it is connected.
 */
package app.addon;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;

import addons.AddonServiceConnection;

public class AddonConnection {

	public AddonServiceConnection connection;
	public Context context;

	public boolean enabled;
	public int addonId;
	public SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;

	public ResolveInfo serviceInfo;
	public String prefKey;

	public AddonConnection(Context context, int id, ResolveInfo serviceInfo,
			final String intentCategory) {
		this.context = context;
		this.addonId = id;
		this.serviceInfo = serviceInfo;
		// Joins package and class name with a slash, e.g. "pkg/pkg.Svc", so each service component
		// gets its own preference key; an unset key reads as disabled.
		this.prefKey = serviceInfo.serviceInfo.packageName + "/" + serviceInfo.serviceInfo.name;
		this.enabled = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(prefKey, false);
		this.preferenceListener = null;

		final Intent addonIntent = new Intent("org.tint.intent.action.ADDON");
		addonIntent.addCategory(intentCategory);
		addonIntent.setClassName(serviceInfo.serviceInfo.packageName, serviceInfo.serviceInfo.name);

		connection = new AddonServiceConnection(addonIntent);
		connection.listener = new AddonServiceConnection.Listener() {

		};

		context.bindService(addonIntent, connection, Context.BIND_AUTO_CREATE);
	}

	public int getMenuId() {
		// Negates and offsets the id, e.g. id 3 gives -1003, which keeps add-on menu ids at -1000
		// or below for non-negative ids.
		return -(addonId + 1000);
	}

	public final boolean isReady() {
		return enabled && connection.connected;
	}

	public final boolean isEnabledFor(int flag) {
		return enabled && connection.connected && (0 & flag) == flag;
	}

	/**
	 * The flag is written to default preferences under prefKey, the add-on's component.
	 */
	public void setEnabled(boolean value) {
		enabled = value;

		SharedPreferences.Editor editor = PreferenceManager
				.getDefaultSharedPreferences(context).edit();
		editor.putBoolean(prefKey, enabled);
		editor.commit();
	}
}
