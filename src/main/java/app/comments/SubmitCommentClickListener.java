/*
 * Handles sending from a match's comment box. It reads the text and rejects blank input, and when
 * the user is signed in it writes either a reply or a top-level comment to the Firebase Realtime
 * Database. A non-null pendingReplyComment on the fragment selects the reply path, and this
 * listener clears it after posting. After each write it also updates the fragment's in-memory list
 * and adapter, so the new entry shows at once with the device clock as its timestamp.
 */
package app.comments;

import android.view.View;
import android.widget.Toast;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ServerValue;

import app.comment.CurrentState;
import app.util.AppUtils;
import app.worldcup.data.CommentStore;

import java.util.ArrayList;

import livescore.schedule.worldcup.R;

import schedule.football.worldcup.lib.model.TableComment;
import schedule.football.worldcup.lib.model.TableMatches;
import schedule.football.worldcup.lib.model.TableUser;

public final class SubmitCommentClickListener implements View.OnClickListener {
    public final CommentFragment fragment;
    public final TableMatches match;

    @Override
    public final void onClick(View view) {
        String commentContent = this.fragment.commentInput.getText().toString();
        // Trimming makes input of only spaces count as blank, but the untrimmed text is what gets
        // posted.
        if (AppUtils.isEmpty(commentContent.trim())) {
            Toast.makeText(
                    this.fragment.activity,
                    this.fragment.getString(R.string.cannot_be_left_blank),
                    Toast.LENGTH_SHORT).show();
        } else if (CurrentState.user == null) {
            // Signed out, a send opens the login as a reply does, and posts nothing.
            this.fragment.startReply(null, 0);
        } else {
            boolean showReply = this.fragment.pendingReplyComment != null;
            if (showReply) {// reply
                String matchId = this.match.id;
                String language = this.fragment.language;
                TableUser user = CurrentState.user;
                String userId = user.userId;
                String commentId = this.fragment.pendingReplyComment.commentId;

                DatabaseReference commentsRef =
                        CommentStore.commentsRef("WorldCup2022");
                DatabaseReference repliesRef =
                        CommentStore.repliesRef("WorldCup2022");

                // push().getKey() is only used to make a new unique key on the device. The data is
                // written at repliesRef/commentId/key below, not at the pushed location.
                String commentKey = repliesRef.push().getKey();
                TableComment reply = new TableComment(commentKey, commentContent, userId);

                // Replies are stored under the parent comment's id, apart from the match/language
                // tree of comments.
                DatabaseReference replyRef = repliesRef.child(commentId).child(commentKey);
                replyRef.setValue(reply.toMap());

                // Same matchId/language/commentId path that the comment branch writes top-level
                // comments to.
                DatabaseReference commentRef = commentsRef.child(matchId).child(language).child(commentId);
                DatabaseReference replyCountRef = commentRef.child("replyCount");
                // Applies ServerValue.increment(1L) to the parent's replyCount; deleting a reply applies -1L.
                replyCountRef.setValue(ServerValue.increment(1L));

                // Author and device-time timestamp are set on the local object after the write so
                // the list can show it.
                reply.author = user;
                reply.timestampServer = System.currentTimeMillis();
                // The parent may have no reply list yet, so one is created before inserting.
                if (this.fragment.pendingReplyComment.replyList == null) {
                    this.fragment.pendingReplyComment.replyList =
                            new ArrayList<>();
                }

                reply.replyInLocal = true;

                // Newest reply goes first, and replyCount++ mirrors the server-side increment so
                // the shown count matches.
                this.fragment.pendingReplyComment.replyList.add(0, reply);
                this.fragment.pendingReplyComment.replyCount++;
                this.fragment.pendingReplyComment.replyInLocal = true;

                // Only the row at replyPosition is redrawn, so it must be the parent comment's row
                // for the reply to appear.
                this.fragment.adapter.notifyItemChanged(this.fragment.replyPosition);
                // Clearing this makes the next send a top-level comment unless a reply is started
                // again.
                this.fragment.pendingReplyComment = null;
            } else {// comment
                String matchId = this.match.id;
                String language = this.fragment.language;
                TableUser user = CurrentState.user;
                String userId = user.userId;
                DatabaseReference commentsRef =
                        CommentStore.commentsRef("WorldCup2022");
                // Unlike a reply, a comment is stored at matchId/language/key, with its key pushed
                // from the root comments ref.
                String commentKey = commentsRef.push().getKey();
                TableComment comment = new TableComment(commentKey, commentContent, userId);
                DatabaseReference commentRef = commentsRef.child(matchId).child(language);
                DatabaseReference commentKeyRef = commentRef.child(commentKey);
                commentKeyRef.setValue(comment.toMap());
                comment.author = user;
                comment.timestampServer = System.currentTimeMillis();
                // Inserts at index 0 and reports one item inserted there, then scrolls to the top
                // and swaps the empty view for the list.
                this.fragment.comments.add(0, comment);
                this.fragment.adapter.observable.notifyItemRangeInserted(0, 1);
                this.fragment.layoutManager.scrollToPosition(0);
                this.fragment.emptyView.setVisibility(View.GONE);
                this.fragment.recyclerView.setVisibility(View.VISIBLE);
            }
        }
        // Runs after every branch, so the text is also cleared after a blank or signed-out send
        // that posted nothing.
        this.fragment.commentInput.getText().clear();
        AppUtils.hideKeyboard(this.fragment.activity);
    }

    public SubmitCommentClickListener(CommentFragment fragment, TableMatches match) {
        this.fragment = fragment;
        this.match = match;
    }
}
