package app.comment;

import android.view.View;

import app.comments.CommentFragment;

import schedule.football.worldcup.lib.model.TableComment;

/**
 * Set on a reply's content view. It does the same as CommentLongClickListener on the row and
 * always returns true.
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
        CommentAdapter adapter = this.adapter;
        TableComment parent = this.parent;
        TableComment reply = this.reply;
        int groupPosition = this.groupPosition;
        int replyPosition = this.replyPosition;
        CommentAdapter.CommentListener listener = adapter.listener;
        if (listener != null) {
            ((CommentFragment) listener).showDeleteOption(parent, reply, reply.commentId, groupPosition, replyPosition);
        }
        return true;
    }
}
