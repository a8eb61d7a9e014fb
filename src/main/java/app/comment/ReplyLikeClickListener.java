/*
 * Unlike the top-level like listener, it fixes the reply, position and parent id when the row is
 * bound, so a tap sends those values even if the list has changed since.
 */
package app.comment;

import android.view.View;

import app.comments.CommentFragment;

import schedule.football.worldcup.lib.model.TableComment;

/**
 * Set on a reply's like button; it passes the reply, the parent's group position and the parent's
 * commentId to toggleLike.
 */
public final class ReplyLikeClickListener implements View.OnClickListener {

    /**
     * A non-null parentId is what sets this call apart from a top-level like, which passes null.
     */
    public final String parentId;
    public final TableComment comment;
    public final int position;
    public final CommentAdapter adapter;

    public ReplyLikeClickListener(CommentAdapter adapter, TableComment comment, int position, String parentId) {
        this.adapter = adapter;
        this.comment = comment;
        // position is the parent comment's group position, not the reply's index within replyList.
        this.position = position;
        this.parentId = parentId;
    }

    @Override
    public final void onClick(View v) {
        CommentAdapter.CommentListener listener = adapter.listener;
        // The listener is read at click time, so a null listener drops the tap; otherwise it must
        // be a CommentFragment for the cast.
        if (listener != null) {
            ((CommentFragment) listener).toggleLike(comment, position, parentId);
        }
    }
}
