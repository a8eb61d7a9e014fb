/*
 * Handles the result of a next-page comment request made by CommentScrollListener. It appends each
 * page to the fragment's list in reverse order, moves the cursor forward, and marks the end of
 * data when a page comes back short. It always clears loadingMore so that later scrolls can
 * request again.
 */
package app.comments;

import java.util.List;

import app.worldcup.data.CommentsCallback;
import schedule.football.worldcup.lib.model.TableComment;

public class CommentLoadMoreListener implements CommentsCallback {

    public final CommentFragment fragment;

    public CommentLoadMoreListener(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoaded(List<TableComment> commentList) {
        // Cleared first, so a page that arrives while the list is away still lets a later one load.
        fragment.loadingMore = false;
        boolean condition = fragment.isAdded() && fragment.isVisible() && !fragment.activity.isFinishing();
        if (!condition) {
            return;
        }
        // A null list changes nothing beyond the cleared loadingMore flag.
        if (commentList != null) {
            // A page with at most one item holds nothing new, so paging ends and the footer row is
            // redrawn hidden.
            if (commentList.size() <= 1) {
                fragment.noMoreData = true;
                fragment.adapter.loading = true;
                fragment.adapter.footerVisible = false;
                fragment.adapter.notifyItemChanged(fragment.adapter.getItemCount() - 1);
            } else {
                // The last item of each later page is dropped before the rest is used.
                commentList.remove(commentList.size() - 1);
                fragment.lastCommentId = commentList.get(CommentFragment.DEFAULT_INDEX).commentId;
                fragment.lastLikeCount = commentList.get(CommentFragment.DEFAULT_INDEX).likeCount;
                fragment.addReversedComments(commentList, fragment.comments);
                fragment.adapter.observable.notifyChanged();
                // With pagingLength 10, a page of 10 leaves 9 after the drop and paging continues,
                // while a page of 7 leaves 6, which is less than 9, and paging ends.
                if (commentList.size() < fragment.pagingLength - 1) {
                    fragment.noMoreData = true;
                    fragment.adapter.loading = true;
                    fragment.adapter.footerVisible = false;
                    fragment.adapter.notifyItemChanged(fragment.adapter.getItemCount() - 1);
                }
            }
        }
    }

    /**
     * loadingMore is reset, so the next scroll requests the page again.
     */
    @Override
    public void onError(String error) {
        fragment.loadingMore = false;
    }
}
