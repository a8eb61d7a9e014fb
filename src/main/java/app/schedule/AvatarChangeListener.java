/*
 * Starts an avatar change from the profile screen. It checks the storage permission set for the
 * device's API level, then either shows the fragment's progress dialog and opens the gallery
 * picker under request code 108, or requests the permissions. UserProfileFragment handles the 108
 * result in onActivityResult and the grant in onRequestPermissionsResult.
 */
package app.schedule;

import android.os.Build;
import android.view.View;

import app.config.AppPermissions;
import app.gallery.GalleryPicker;
import app.permission.PermissionUtils;
import livescore.schedule.worldcup.R;

public final class AvatarChangeListener implements View.OnClickListener {
    public final UserProfileFragment fragment;

    public AvatarChangeListener(UserProfileFragment f) {
        fragment = f;
    }

    @Override
    public final void onClick(View v) {
        UserProfileFragment f = fragment;
        // API 29 and up checks STORAGE_API29 and asks under request code 1; older devices use
        // STORAGE under code 0.
        if (Build.VERSION.SDK_INT >= 29) {
            if (PermissionUtils.hasPermissions(f.getActivity(), AppPermissions.STORAGE_API29)) {
                f.progressDialog.show();
                f.getString(R.string.file_provider_name);
                GalleryPicker.startImagePicker(f, f.activity, 108);
            } else {
                f.requestPermissions(AppPermissions.STORAGE_API29, 1);
            }
        } else if (PermissionUtils.hasPermissions(f.getActivity(), AppPermissions.STORAGE)) {
            f.progressDialog.show();
            f.getString(R.string.file_provider_name);
            GalleryPicker.startImagePicker(f, f.activity, 108);
        } else {
            f.requestPermissions(AppPermissions.STORAGE, 0);
        }
    }

}
