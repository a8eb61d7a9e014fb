package app.comments;

import android.view.View;

/**
 * On click, hides the delete views of the fragment.
 */
public final class DismissClickListener implements View.OnClickListener {
    // synthetic target -> CommentFragment
    public final CommentFragment fragment;

    @Override /* android.view.View$OnClickListener */
    public final void onClick(View view) {
        this.fragment.hideDeleteViews();
    }

    public DismissClickListener(CommentFragment fragment) {
        this.fragment = fragment;
    }
}
