package app.comments;

import app.schedule.LoginFragment;

/**
 * Both outcomes call updateAvatar, so the avatar reflects login state whether the dialog is
 * confirmed or cancelled.
 */
public class DialogCallback implements LoginFragment.LoginCallback {

    public final CommentFragment fragment;
    public DialogCallback(CommentFragment fragment) {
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
