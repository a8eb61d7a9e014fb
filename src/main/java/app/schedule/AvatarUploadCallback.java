/*
 * Receives the outcome of the avatar upload started in UserProfileFragment.onActivityResult.
 * Either way it closes the progress dialog; on failure it also shows a long upload-failed toast.
 */
package app.schedule;

import android.app.Activity;
import android.widget.Toast;

import livescore.schedule.worldcup.R;

import app.worldcup.data.UserStore;
import schedule.football.worldcup.lib.model.TableUser;

public class AvatarUploadCallback implements UserStore.UserCallback {
    public final UserProfileFragment fragment;

    public AvatarUploadCallback(UserProfileFragment f) {
        fragment = f;
    }

    @Override
    public void onFailure() {
        fragment.dismissProgress();

        Activity activity = fragment.activity;
        Toast.makeText(activity, activity.getString(R.string.upload_failed), Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public void onSuccess(TableUser syncedUser) {
        // Replaces the click listener that showUserInfo bound to the old avatar URL, so the
        // preview shows the synced user's avatar.
        fragment.avatarView.setOnClickListener(
                new UserAvatarPreviewListener(this, syncedUser));
        fragment.dismissProgress();
    }
}
