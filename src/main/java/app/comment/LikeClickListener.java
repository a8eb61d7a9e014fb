/*
 * Forwards a like tap to the fragment: it reads the row's current adapter position, finds that
 * comment in the adapter's list and calls toggleLike.
 */
package app.comment;

import android.view.View;

import app.comments.CommentFragment;

import schedule.football.worldcup.lib.model.TableComment;

/**
 * Set on the like icon; it passes null as the parent id, whereas replies pass their parent's
 * commentId.
 */
public final class LikeClickListener implements View.OnClickListener {

    public final CommentAdapter.CommentViewHolder holder;

    public LikeClickListener(CommentAdapter.CommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        CommentAdapter.CommentListener listener = holder.adapter.listener;
        // With no listener the tap is dropped; otherwise the listener must be a CommentFragment
        // for the cast to hold.
        if (listener != null) {
            int position = holder.getAdapterPosition();
            // The position is read at click time and must still fall inside comments.
            TableComment comment = holder.adapter.comments.get(position);
            ((CommentFragment) listener).toggleLike(comment, position, null);
        }
    }
}
