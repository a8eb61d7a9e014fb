/*
 * Carries out the delete the fragment has staged in pendingDeleteComment, pendingDeletePosition
 * and pendingDeleteKey. It removes the comment or reply from the realtime database and applies the
 * same change to the fragment's local lists and adapter. It then resets the staged state and the
 * input views. The remote removals are not awaited, so the local list changes straight away,
 * without waiting for the server.
 */
package app.comments;

import android.view.View;


import app.util.AppUtils;
import app.worldcup.data.CommentStore;
import com.google.firebase.database.ServerValue;

import java.util.List;

import schedule.football.worldcup.lib.model.TableComment;

/**
 * Confirms a pending delete. A null or empty pendingDeleteKey means a top-level comment; otherwise
 * the key names a reply under pendingDeleteComment.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final CommentFragment fragment;

    @Override
    public final void onClick(View view) {
        // The equals check runs only when the key is non-null, because || stops at the first true
        // test.
        if (this.fragment.pendingDeleteKey == null ||
                this.fragment.pendingDeleteKey.equals("")) {
            TableComment pendingDeleteComment = this.fragment.pendingDeleteComment;
            if (pendingDeleteComment != null) {
                String matchId = this.fragment.matchId;
                String language = this.fragment.language;
                // The path is matchId, language, commentId. pendingDeletePosition must still index
                // this comment in comments, or the wrong row is removed.
                CommentStore.commentsRef("WorldCup2022").child(matchId).child(language).child(pendingDeleteComment.commentId).removeValue();
                // remove(int) shifts the later rows up, and the range call with a count of 1
                // reports one row gone at pendingDeletePosition.
                this.fragment.comments.remove(this.fragment.pendingDeletePosition);
                this.fragment.adapter.observable.notifyItemRangeRemoved(this.fragment.pendingDeletePosition, 1);
            }
        } else {
            TableComment parentComment = this.fragment.pendingDeleteComment;
            if (parentComment != null) {
                String matchId = this.fragment.matchId;
                String language = this.fragment.language;
                String commentId = parentComment.commentId;
                String key = this.fragment.pendingDeleteKey;
                // Replies sit in a separate tree keyed by the parent's commentId and then the
                // reply key, not under matchId and language.
                CommentStore.repliesRef("WorldCup2022").child(commentId).child(key).removeValue();
                // replyKey holds the same value as key; both are read from pendingDeleteKey.
                String replyKey = this.fragment.pendingDeleteKey;
                // Applies ServerValue.increment(-1L) to the parent's replyCount, mirroring the ServerValue.increment(1L) written
                // when a reply is submitted.
                CommentStore.commentsRef("WorldCup2022").child(matchId).child(language).child(commentId).child("replyCount").setValue(ServerValue.increment(-1L));
                // replyList must be non-null, since its size is read with no check.
                List<TableComment> replyList = this.fragment.pendingDeleteComment.replyList;
                int index = -1;
                int i = 0;
                int size = replyList.size();
                // Linear search for the reply whose commentId equals the key. The remote calls
                // above run even if it is not in the local list.
                while (true) {
                    if (i >= size) {
                        break;
                    } else if (replyList.get(i).commentId.equals(replyKey)) {
                        index = i;
                        break;
                    } else {
                        ++i;
                    }
                }
                // Example: replies with ids a, b, c and key "b" give index 1; a key not in the
                // list leaves index at -1 and the local state unchanged.
                if (index >= 0) {
                    CommentFragment commentFragment = this.fragment;
                    // replyCount drops by one locally to match the remote decrement, but only when
                    // the reply was found in the local list.
                    commentFragment.pendingDeleteComment.replyCount--;
                    commentFragment.pendingDeleteComment.replyList.remove(index);
                    // Once the last local reply is gone, the parent no longer counts as having
                    // local replies.
                    if (this.fragment.pendingDeleteComment.replyList.size() <= 0) {
                        this.fragment.pendingDeleteComment.replyInLocal = false;
                    }
                    // The parent row is changed, not removed, so notifyItemChanged at the parent's
                    // position redraws its count and replies.
                    this.fragment.adapter.notifyItemChanged(this.fragment.pendingDeletePosition);
                }
            }
        }
        // Pending state is cleared on every path, including when pendingDeleteComment was null, so
        // a later click cannot repeat the delete.
        this.fragment.pendingDeleteComment = null;
        // With both fields cleared, a repeat click takes the top-level branch, finds no comment
        // and makes no remote call.
        this.fragment.pendingDeleteKey = null;
        // The comment input is emptied as well, so any text typed while the delete was staged is
        // discarded.
        this.fragment.commentInput.getText().clear();
        AppUtils.hideKeyboard(this.fragment.activity);
        this.fragment.hideDeleteViews();
    }

    /**
     * Every field is read from the fragment at click time, so the listener sees the latest staged
     * delete.
     */
    public DeleteClickListener(CommentFragment fragment) {
        this.fragment = fragment;
    }
}
