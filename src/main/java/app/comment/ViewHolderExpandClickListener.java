package app.comment;

import android.view.View;

import app.comments.CommentFragment;

import schedule.football.worldcup.lib.model.TableComment;

/**
 * Set on the content view of top-level rows; it calls startReply just as a tap on the reply row
 * does.
 */
public final class ViewHolderExpandClickListener implements View.OnClickListener {

    public final CommentAdapter.CommentViewHolder holder;

    public ViewHolderExpandClickListener(CommentAdapter.CommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        CommentAdapter.CommentViewHolder holder = this.holder;
        CommentAdapter.CommentListener listener = holder.adapter.listener;
        if (listener != null) {
            int position = holder.e();
            CommentAdapter adapter = holder.adapter;
            listener = adapter.listener;
            // The position is read at click time and must still fall inside comments.
            TableComment comment = adapter.comments.get(position);
            ((CommentFragment) listener).startReply(comment, position);
        }
    }
}
