package app.comments;

import android.view.View;

/**
 * Shows the login host with a callback that refreshes the avatar whether the user confirms or
 * cancels.
 */
public final class RetryClickListener implements View.OnClickListener {
    // synthetic target -> CommentFragment
    public final CommentFragment fragment;

    @Override /* android.view.View$OnClickListener */
    public final void onClick(View view) {
        this.fragment.loginHost.onItemLoaded(new DialogCallback(this.fragment));
    }

    public RetryClickListener(CommentFragment fragment) {
        this.fragment = fragment;
    }
}
