/*
 * A new callback object is made on every tap, so no state carries over between login attempts;
 * loginHost must be set before the first tap.
 */
package app.comments;

import android.view.View;

/**
 * Shows the login host with a callback that refreshes the avatar whether the user confirms or
 * cancels.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final CommentFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.loginHost.showLogin(new AvatarRefreshCallback(this.fragment));
    }

    public LoginClickListener(CommentFragment fragment) {
        this.fragment = fragment;
    }
}
