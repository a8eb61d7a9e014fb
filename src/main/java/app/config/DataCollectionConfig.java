/*
 * Works out once, at construction, whether data collection starts enabled. A stored preference is
 * checked first, then a meta-data flag in the app manifest, and otherwise the value is true. The
 * result is kept in dataCollectionEnabled, next to the context, the preference file and the
 * publisher.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.google.firebase.events.Publisher;

public class DataCollectionConfig {
    public final Context context;
    public final SharedPreferences preferences;
    public final Publisher publisher;
    public boolean dataCollectionEnabled;

    public DataCollectionConfig(Context context, String persistenceKey, Publisher publisher) {
        // On API 24 and up, device-protected storage lets these preferences be read before the
        // user unlocks the device.
        if (Build.VERSION.SDK_INT >= 24) {
            context = ContextCompat.createDeviceProtectedStorageContext(context);
        }
        this.context = context;
        // The file name ends with persistenceKey, so each key gets its own preference file, private
        // to the app.
        this.preferences = context.getSharedPreferences(
                "com.google.firebase.common.prefs:" + persistenceKey, Context.MODE_PRIVATE);
        this.publisher = publisher;

        boolean dataCollectionEnabled = true;
        // A saved value wins, and the manifest is read only when no preference was ever stored.
        if (preferences.contains("firebase_data_collection_default_enabled")) {
            dataCollectionEnabled = preferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {

            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                ApplicationInfo ai = null;
                // A missing package is ignored, which keeps the default of true.
                try {
                    ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                } catch (PackageManager.NameNotFoundException e) {
                }
                // Both ai and its metaData can be null, and either case keeps true.
                if (ai != null && ai.metaData != null && ai.metaData.containsKey("firebase_data_collection_default_enabled")) {
                    dataCollectionEnabled = ai.metaData.getBoolean("firebase_data_collection_default_enabled");
                }
            }
        }
        this.dataCollectionEnabled = dataCollectionEnabled;
    }
}
