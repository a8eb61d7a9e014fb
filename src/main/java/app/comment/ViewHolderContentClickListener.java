package app.comment;

import android.view.View;

import app.comments.CommentFragment;

import schedule.football.worldcup.lib.model.TableComment;

/**
 * Set on the like icon; it passes null as the parent id, whereas replies pass their parent's
 * commentId.
 */
public final class ViewHolderContentClickListener implements View.OnClickListener {

    public final CommentAdapter.CommentViewHolder holder;

    public ViewHolderContentClickListener(CommentAdapter.CommentViewHolder holder) {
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
            ((CommentFragment) listener).toggleLike(comment, position, null);
        }
    }
}
