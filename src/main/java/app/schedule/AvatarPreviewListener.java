/*
 * Opens the fragment's image preview for the avatar URL captured at construction. Because the URI
 * argument is null, an empty URL shows nothing.
 */
package app.schedule;

import android.view.View;

public final class AvatarPreviewListener implements View.OnClickListener {
    public final UserProfileFragment fragment;
    public final String avatarUrl;

    public AvatarPreviewListener(UserProfileFragment f, String u) {
        fragment = f;
        avatarUrl = u;
    }

    @Override
    public final void onClick(View v) {
        fragment.showImagePreview(fragment.activity, avatarUrl, null);
    }
}
