package app.comment;

import android.view.View;

import app.comments.CommentFragment;

import schedule.football.worldcup.lib.model.TableComment;

/**
 * Set on a reply's row and content view. It always returns true, so the event is consumed even
 * when no listener is set.
 */
public final class ReplyLongClickListener implements View.OnLongClickListener {

    public final TableComment parent;
    public final TableComment reply;
    public final int groupPosition;
    public final int replyPosition;
    public final CommentAdapter adapter;

    public ReplyLongClickListener(CommentAdapter adapter, TableComment parent, TableComment reply, int groupPosition, int replyPosition) {
        this.adapter = adapter;
        this.parent = parent;
        this.reply = reply;
        this.groupPosition = groupPosition;
        this.replyPosition = replyPosition;
    }

    @Override
    public final boolean onLongClick(View v) {
        CommentAdapter.CommentListener listener = adapter.listener;
        if (listener != null) {
            ((CommentFragment) listener).showDeleteOption(parent, reply, reply.commentId, groupPosition, replyPosition);
        }
        return true;
    }
}
