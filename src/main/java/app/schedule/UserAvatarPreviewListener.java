package app.schedule;

import android.view.View;

import schedule.football.worldcup.lib.model.TableUser;

/**
 * Avatar tap handler set after a successful upload. It previews the synced user's avatarUrl rather
 * than the URL the profile was first shown with.
 */
public final class UserAvatarPreviewListener implements View.OnClickListener {
    public final AvatarUploadCallback fragment;
    public final TableUser user;

    public UserAvatarPreviewListener(AvatarUploadCallback c, TableUser u) {
        fragment = c;
        user = u;
    }

    @Override
    public final void onClick(View v) {
        AvatarUploadCallback c = fragment;
        TableUser u = user;
        UserProfileFragment f = c.fragment;
        f.showImagePreview(f.activity, u.avatarUrl, null);
    }
}
