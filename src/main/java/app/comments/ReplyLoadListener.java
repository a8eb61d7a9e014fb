/*
 * Merges a fetched page of replies into one comment's replyList and then redraws that comment's
 * row. When the comment has no lastKey, the whole page is used; when it already has one, the last
 * item is dropped first. In both cases locally added replies are removed before the new ones are
 * appended in reverse, and lastKey moves to index 0 of the page.
 */
package app.comments;

import java.util.ArrayList;
import java.util.List;

import app.worldcup.data.CommentsCallback;
import schedule.football.worldcup.lib.model.TableComment;

public class ReplyLoadListener implements CommentsCallback {

    public final CommentFragment fragment;
    public final TableComment comment;
    public final int position;

    public ReplyLoadListener(CommentFragment fragment, TableComment comment, int position) {
        this.fragment = fragment;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public void onLoaded(List<TableComment> replies) {
        boolean condition = fragment.isAdded() && fragment.isVisible() && !fragment.activity.isFinishing();
        if (!condition)
            return;
        // Whatever the list holds, even null or empty, the thread is expanded, its loading ends
        // and its row is redrawn.
        if (replies != null && replies.size() > 0) {
            if (comment.lastKey != null) {
                // On a later page, at most one item means nothing new, so reply paging stops.
                if (replies.size() <= 1) {
                    comment.isLoadMore = false;
                } else {
                    replies.remove(replies.size() - 1);
                    // With pagingLength 10, a later page of 10 becomes 9 after the drop, and 9 >=
                    // 9 keeps paging on.
                    comment.isLoadMore = replies.size() >= fragment.pagingLength - 1;
                    if (comment.replyList == null)
                        comment.replyList = new ArrayList<>();
                    comment.lastKey = replies.get(CommentFragment.DEFAULT_INDEX).commentId;
                    CommentFragment.removeLocalReplies(fragment, comment.replyList);
                    fragment.addReversedComments(replies, comment.replyList);
                }
            } else {
                // On a first page of 10 with pagingLength 10, 10 > 9 allows more; a first page of
                // 9 does not.
                comment.isLoadMore = replies.size() > fragment.pagingLength - 1;
                if (comment.replyList == null)
                    comment.replyList = new ArrayList<>();
                comment.lastKey = replies.get(CommentFragment.DEFAULT_INDEX).commentId;
                CommentFragment.removeLocalReplies(fragment, comment.replyList);
                fragment.addReversedComments(replies, comment.replyList);
            }
        }
        comment.expandReply = true;
        comment.isLoading = false;
        fragment.adapter.notifyItemChanged(position);
    }

    /**
     * A failure ends the thread's loading and refreshes its row.
     */
    @Override
    public void onError(String error) {
        comment.isLoading = false;
        fragment.adapter.notifyItemChanged(position);
    }
}
