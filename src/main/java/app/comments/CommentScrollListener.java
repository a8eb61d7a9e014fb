/*
 * Starts loading the next comment page when the user scrolls down near the end of the list, as
 * long as more data may exist and no request is already pending.
 */
package app.comments;

import androidx.recyclerview.widget.RecyclerView;

import app.comment.CurrentState;
import app.worldcup.data.CommentStore;

public class CommentScrollListener extends RecyclerView.OnScrollListener {
    public final CommentFragment fragment;

    public CommentScrollListener(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0 && !fragment.noMoreData) {
            int pastVisibleItems = fragment.layoutManager.getChildCount();
            int totalItemCount = fragment.layoutManager.getItemCount();
            int visibleCount = fragment.layoutManager.findFirstVisibleItemPosition();
            // Loads when the child count plus the first visible position plus 3 reaches the total;
            // for example, 5 + 12 + 3 = 20 with 20 items triggers a load.
            if (!fragment.loadingMore && (pastVisibleItems + visibleCount + 3) >= totalItemCount) {
                // Set before the call so further scroll events do not send duplicate requests
                // until CommentLoadMoreListener clears it.
                fragment.loadingMore = true;
                CommentStore.loadComments("WorldCup2022", fragment.matchId, fragment.language, fragment.lastCommentId, fragment.pagingLength, CurrentState.currentKey, false, null, fragment.lastLikeCount, new CommentLoadMoreListener(fragment));
            }
        }
    }
}
