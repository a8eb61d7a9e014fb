/*
 * Opens the profile fragment's image preview for the avatar URL of the user returned by a
 * successful upload. It reaches the fragment through the AvatarUploadCallback that created it.
 */
package app.schedule;

import android.view.View;

import schedule.football.worldcup.lib.model.TableUser;

public final class UserAvatarPreviewListener implements View.OnClickListener {
    public final AvatarUploadCallback callback;
    public final TableUser user;

    public UserAvatarPreviewListener(AvatarUploadCallback c, TableUser u) {
        callback = c;
        user = u;
    }

    @Override
    public final void onClick(View v) {
        UserProfileFragment f = callback.fragment;
        f.showImagePreview(f.activity, user.avatarUrl, null);
    }
}
