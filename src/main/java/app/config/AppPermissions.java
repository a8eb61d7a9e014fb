/*
 * Two fixed permission arrays; the contents of STORAGE_API29 are chosen once, when the class is
 * first loaded, from the running SDK level.
 */
package app.config;

import android.Manifest;
import android.os.Build;

/**
 * Storage permissions asked before the gallery pick; from API 33 images have their own permission.
 */
public class AppPermissions {
    public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Example: on API 33 or later the array holds only READ_MEDIA_IMAGES; on API 32 it holds only
     * READ_EXTERNAL_STORAGE.
     */
    public static final String[] STORAGE_API29 = Build.VERSION.SDK_INT >= 33
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
}
