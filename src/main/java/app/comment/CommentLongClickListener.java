package app.comment;

import android.view.View;

import app.comments.CommentFragment;

import schedule.football.worldcup.lib.model.TableComment;

/**
 * Long press on a reply row. It always returns true, so the event is consumed even when no
 * listener is set.
 */
public final class CommentLongClickListener implements View.OnLongClickListener {

    public final int groupPosition;
    public final int replyPosition;
    public final TableComment parent;
    public final TableComment reply;
    public final CommentAdapter adapter;

    public CommentLongClickListener(CommentAdapter adapter, TableComment parent, TableComment reply, int groupPosition, int replyPosition) {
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
