package app.comment;

import android.view.View;

import app.comments.CommentFragment;
import app.comments.ReplyLoadListener;
import app.worldcup.data.CommentStore;

import schedule.football.worldcup.lib.model.TableComment;

public final class ViewHolderLoadMoreClickListener implements View.OnClickListener {

    public final CommentAdapter.CommentViewHolder holder;

    public ViewHolderLoadMoreClickListener(CommentAdapter.CommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        CommentAdapter.CommentListener listener = holder.adapter.listener;
        if (listener != null) {
            int position = holder.getAdapterPosition();
            TableComment comment = holder.adapter.comments.get(position);
            CommentFragment fragment = (CommentFragment) listener;
            // Show the loading state, then fetch the next page of replies
            comment.isLoading = true;
            // isLoading is set before notifyItemRangeChanged(position, 1), so a rebind of this row
            // shows the animation and hides view more.
            fragment.adapter.observable.notifyItemRangeChanged(position, 1);
            // Pages forward from comment.lastKey under this commentId; ReplyLoadListener receives
            // the fragment, comment and position for the result.
            CommentStore.loadComments("WorldCup2022", null, null, comment.lastKey, fragment.pagingLength,
                    CurrentState.currentKey, true, comment.commentId, 0.0,
                    new ReplyLoadListener(fragment, comment, position));
        }
    }
}
