/*
 * Checks the order in which DataCollectionConfig picks its setting. With nothing set it is true.
 * Manifest meta-data set to false makes it false. A flag in device-protected preferences, in a
 * file named from the prefix plus the key "k", overrides the manifest. A config for key "other"
 * does not see that file, so it falls back to the manifest's false.
 */
package app.config;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataCollectionConfigTest {
    @Test
    public void storedPreferenceThenManifestThenOn() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(new DataCollectionConfig(app, "k", null).dataCollectionEnabled);

        Bundle meta = new Bundle();
        meta.putBoolean("firebase_data_collection_default_enabled", false);
        // Robolectric's mutable package info is the way the test puts meta-data into the manifest
        // at runtime.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = meta;
        assertFalse(new DataCollectionConfig(app, "k", null).dataCollectionEnabled);

        app.createDeviceProtectedStorageContext().getSharedPreferences("com.google.firebase.common.prefs:k", 0)
                .edit().putBoolean("firebase_data_collection_default_enabled", true).commit();
        assertTrue(new DataCollectionConfig(app, "k", null).dataCollectionEnabled);
        assertFalse(new DataCollectionConfig(app, "other", null).dataCollectionEnabled);
    }
}
