package app.comment;

import android.view.View;

import app.comments.CommentFragment;

import schedule.football.worldcup.lib.model.TableComment;

/**
 * Set on the reply row; it starts a reply to the comment at the holder's current position.
 */
public final class ViewHolderLikeClickListener implements View.OnClickListener {

    public final CommentAdapter.CommentViewHolder holder;

    public ViewHolderLikeClickListener(CommentAdapter.CommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        CommentAdapter.CommentViewHolder holder = this.holder;
        CommentAdapter.CommentListener listener = holder.adapter.listener;
        if (listener != null) {
            int position = holder.e();
            CommentAdapter adapter = holder.adapter;
            // The listener is read again from the same adapter, so it is the instance checked as
            // non-null above.
            listener = adapter.listener;
            TableComment comment = adapter.comments.get(position);
            ((CommentFragment) listener).startReply(comment, position);
        }
    }
}
