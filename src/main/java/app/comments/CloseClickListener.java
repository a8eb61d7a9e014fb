/*
 * Click listener holding a CommentFragment; any click asks that fragment to hide its delete views.
 */
package app.comments;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final CommentFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.hideDeleteViews();
    }

    public CloseClickListener(CommentFragment fragment) {
        this.fragment = fragment;
    }
}
