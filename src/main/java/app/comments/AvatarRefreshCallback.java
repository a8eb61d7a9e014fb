/*
 * Holds the comment fragment for one login request; LoginClickListener makes a new instance for
 * every tap.
 */
package app.comments;

import app.schedule.LoginFragment;

/**
 * Both outcomes call updateAvatar, so the avatar reflects login state whether the login succeeds
 * or fails.
 */
public class AvatarRefreshCallback implements LoginFragment.LoginCallback {

    public final CommentFragment fragment;
    public AvatarRefreshCallback(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        fragment.updateAvatar();
    }

    @Override
    public void onFailure() {
        fragment.updateAvatar();
    }
}
