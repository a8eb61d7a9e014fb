/*
 * On a tap, finds the comment at the holder's adapter position at that moment and asks the
 * fragment to start a reply to it, passing the comment and that position.
 */
package app.comment;

import android.view.View;

import app.comments.CommentFragment;

import schedule.football.worldcup.lib.model.TableComment;

/**
 * Set on the reply row and the content view of top-level rows; it starts a reply to the comment
 * at the holder's current position.
 */
public final class StartReplyClickListener implements View.OnClickListener {

    public final CommentAdapter.CommentViewHolder holder;

    public StartReplyClickListener(CommentAdapter.CommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        CommentAdapter.CommentListener listener = holder.adapter.listener;
        // With no adapter listener the tap is dropped; otherwise the listener must be a
        // CommentFragment for the cast to hold.
        if (listener != null) {
            int position = holder.getAdapterPosition();
            // The position is read at click time and must still fall inside comments.
            TableComment comment = holder.adapter.comments.get(position);
            ((CommentFragment) listener).startReply(comment, position);
        }
    }
}
