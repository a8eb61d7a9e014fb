/*
 * Shows one addon's details, picked by the "EXTRA_ADDON_ID" argument. The layout is inflated and
 * the switch listener is wired only on the first onCreateView, with the view references kept in
 * fields. Each call with arguments then reloads the addon from AddonRegistry into the addon field
 * and refills the text views, switch, button, callbacks and permissions. The switch listener reads
 * that field when it fires, so it acts on whichever addon was loaded last. Requested permissions
 * come from the PackageManager entry for the package of the addon's resolved service, and on
 * non-tablets the activity title is set as well.
 */
package app.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import common.ContextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import livescore.schedule.worldcup.R;

import app.addon.AddonRegistry;

import app.addon.AddonConnection;

public class AddonDetailsFragment extends Fragment {
	/**
	 * Replaced on every onCreateView that has arguments. The switch listener reads it when it
	 * fires, not when it was registered.
	 */
	public AddonConnection addon;

	public TextView nameView, shortDescView, longDescView, contactView;

	public Switch enabledSwitch;

	public Button preferencesButton;

	public TextView callbacksView, permissionsView;

	/**
	 * Once set, later onCreateView calls skip inflation and listener setup and only rebind the
	 * data, so the same view tree is returned each time.
	 */
	public View rootView = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		if (rootView == null) {
			rootView = inflater.inflate(R.layout.caddon_details_fragment, container, false);

			nameView = rootView.findViewById(R.id.AddonName);
			shortDescView = rootView.findViewById(R.id.AddonShortDesc);
			longDescView = rootView.findViewById(R.id.AddonLongDesc);
			contactView = rootView.findViewById(R.id.AddonContact);
			
			enabledSwitch = rootView.findViewById(R.id.AddonEnabled);
			preferencesButton = rootView.findViewById(R.id.AddonPreferences);
			
			// Registered before any data is bound, so the setChecked call during binding runs this
			// listener and calls addon.setEnabled whenever the switch state actually changes.
			enabledSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					addon.setEnabled(isChecked);
				}
			});
			
			preferencesButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					boolean hasPreferences = addon.connection.hasPreferences;
				}
			});
			
			callbacksView = rootView.findViewById(R.id.AddonCallbacks);
			permissionsView = rootView.findViewById(R.id.AddonPermissions);
		}

		Bundle arguments = getArguments();
		if (arguments != null) {
			// Bundle.getInt returns 0 when the key is absent, so a missing id looks up addon 0.
			int addonId = arguments.getInt("EXTRA_ADDON_ID");

			// When this lookup yields null, the requireNonNull checks below throw
			// NullPointerException before any view is filled.
			addon = AddonRegistry.Holder.INSTANCE.addonManager.addons.get(addonId);

			// addon details title view
			Objects.requireNonNull(addon);
			nameView.setText(null);
		
			// addon details short description view
			Objects.requireNonNull(addon);
			shortDescView.setText(null);
			
			// addon details long description view
			Objects.requireNonNull(addon);
			longDescView.setText(null);

			// addon details contact view
			String contactFormat = getString(R.string.AddonDetailsContact);
			Objects.requireNonNull(addon);
			contactView.setText(String.format(contactFormat, new Object[] { null }));
			
			// enabled
			enabledSwitch.setChecked(addon.enabled);
			Objects.requireNonNull(addon);
			preferencesButton.setEnabled(false);

			// callbacks view
			Objects.requireNonNull(addon);
			List<String> callbacks = new ArrayList<>();

			StringBuilder builder = new StringBuilder();
			// Entries are joined with a bullet prefix and a newline only between them, e.g. ["a",
			// "b"] gives "• a\n• b"; an empty list leaves the text empty.
			for (String callback : callbacks) {
				if (builder.length() > 0) {
					builder.append('\n');
				}

				builder.append("\u2022 " + callback);			
			}
			
			callbacksView.setText(builder.toString());
			
			// addon permissions view
			ResolveInfo resolveInfo = addon.serviceInfo;
			
			// A fresh builder, so callback text does not leak into the permissions text.
			builder = new StringBuilder();
			
			// All three links must be present to know which package to query; otherwise the
			// "unable" message is shown.
			if (resolveInfo != null && resolveInfo.serviceInfo != null && resolveInfo.serviceInfo.packageName != null) {
				try {
					// GET_PERMISSIONS is what makes PackageInfo.requestedPermissions populated;
					// without it the field stays null.
					PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(resolveInfo.serviceInfo.packageName, PackageManager.GET_PERMISSIONS);
					
					String[] permissions = packageInfo.requestedPermissions;
					// A null or zero-length array both take the "none" branch.
					if (permissions != null && permissions.length > 0) {
						for (int i = 0; i < permissions.length; i++) {
							if (builder.length() > 0) {
								builder.append('\n');
							}
	
							builder.append("\u2022 " + permissions[i]);							
						}
						
					} else {
						builder.append(getString(R.string.AddonDetailsPermissionsNone));
					}
					
					permissionsView.setText(builder.toString());
				} catch (PackageManager.NameNotFoundException e) {
					// Reached when the package is not installed, so only the "unable" message ends
					// up in the builder.
					builder.append(getString(R.string.AddonDetailsUnableToGetPermissions));
				}
				
			} else {
				builder.append(getString(R.string.AddonDetailsUnableToGetPermissions));
			}

			// Runs after every branch above, so this call decides the final permissions text,
			// including the NameNotFoundException case.
			permissionsView.setText(builder.toString());
			
			if (!ContextUtils.isTablet(getActivity())) {
				Activity activity = getActivity();
				Objects.requireNonNull(addon);
				activity.setTitle(null);
			}
		}

		return rootView;
	}
}
