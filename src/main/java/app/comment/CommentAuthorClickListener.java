package app.comment;

import android.view.View;

import app.comments.CommentFragment;
import app.schedule.HomeListener;

import schedule.football.worldcup.lib.model.TableComment;

/**
 * Opens the profile of the comment captured at bind time; it does nothing when the adapter
 * listener or its loginHost is null.
 */
public final class CommentAuthorClickListener implements View.OnClickListener {

    public final TableComment comment;
    public final CommentAdapter adapter;

    public CommentAuthorClickListener(CommentAdapter adapter, TableComment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public final void onClick(View v) {
        CommentAdapter.CommentListener listener = adapter.listener;
        if (listener != null) {
            // Assumes every CommentListener is a CommentFragment; any other implementation fails
            // this cast.
            HomeListener homeListener = ((CommentFragment) listener).loginHost;
            if (homeListener != null) {
                homeListener.openProfile(comment.authorId);
            }
        }
    }
}
