/*
 * Reads and updates comments and replies in the realtime database, both kept per round: top-level
 * comments under round/tableComment/match/group and replies under
 * round/tableCommentReply/parentComment. loadComments builds a query, optionally paged by
 * likeCount, and hands the single result to CommentListListener. That listener converts each
 * child, fetches its author through UserStore and calls the callback once every child has been
 * counted. The like setters flip one user's entry in userLiked and adjust likeCount with a
 * server-side increment, so likes sent by different clients add up.
 */
package app.worldcup.data;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import com.google.firebase.database.snapshot.DoubleNode;
import com.google.firebase.database.snapshot.EmptyNode;

import java.util.ArrayList;
import java.util.Map;

import schedule.football.worldcup.lib.model.TableComment;
import schedule.football.worldcup.lib.model.TableUser;

public class CommentStore {
    //load comment
    public static void loadComments(
            String roundId, String idMatch, String idGroup, String commentId, int limit, String login,
            boolean isReply, String parentCommentId, double likeCount, CommentsCallback callback
    ){
        // A one-element array lets the listener and its inner lookup callbacks share one mutable
        // counter; a fresh array per call keeps separate loads from mixing their counts.
        final int[] counted = {0};
        Query query;
        if(isReply){
            query = repliesRef(roundId).child(parentCommentId);
        } else {
            query = commentsRef(roundId).child(idMatch).child(idGroup);
        }
        // A negative limit loads every child without ordering by likes. With no cursor, the last
        // limit children by likeCount are taken, which are the highest counts. With a cursor the
        // query ends, inclusively, at the given likeCount and commentId, so the page holds that
        // comment and those ranked below it. Example: limit 10 and cursor (5, c9) give up to 10
        // children at or before (5, c9).
        if(limit >= 0){
            if(commentId == null) query = query.orderByChild("likeCount").limitToLast(limit);
            else query = query.orderByChild("likeCount").endAt(new DoubleNode(likeCount, EmptyNode.empty), commentId).limitToLast(limit);
        }

        query.addListenerForSingleValueEvent(new CommentListListener(callback, counted, roundId, login));
    }

    public static void setCommentLiked(String roundId, String idMatch, String idGroup, String idQuestion, boolean isLiked, String login){
        // Without a login no write is made, since the user's like entry is keyed by the login.
        if (login == null || login.equals("")) {
            return;
        }

        DatabaseReference ref = commentsRef(roundId);
        // Liking sets userLiked/login to true and adds one; unliking removes that entry and
        // subtracts one. ServerValue.increment is applied by the server to the current value, so
        // no read is needed first.
        if (isLiked) {
            ref.child(idMatch).child(idGroup).child(idQuestion).child("userLiked").child(login).setValue(true);
            ref.child(idMatch).child(idGroup).child(idQuestion).child("likeCount").setValue(ServerValue.increment(1L));
        } else {
            ref.child(idMatch).child(idGroup).child(idQuestion).child("userLiked").child(login).removeValue();
            ref.child(idMatch).child(idGroup).child(idQuestion).child("likeCount").setValue(ServerValue.increment(-1L));
        }
    }

    /**
     * Works like setCommentLiked but on replies: the first argument is used as the round id, and
     * the path is round/tableCommentReply/idComment/idQuestion.
     */
    public static void setReplyLiked(String idMatch, String idComment, String idQuestion, boolean isLiked, String login){
        if (login == null || login.equals("")) {
            return;
        }

        DatabaseReference ref = repliesRef(idMatch);
        if (isLiked) {
            ref.child(idComment).child(idQuestion).child("userLiked").child(login).setValue(true);
            ref.child(idComment).child(idQuestion).child("likeCount").setValue(ServerValue.increment(1L));
        } else {
            ref.child(idComment).child(idQuestion).child("userLiked").child(login).removeValue();
            ref.child(idComment).child(idQuestion).child("likeCount").setValue(ServerValue.increment(-1L));
        }
    }

    public static DatabaseReference commentsRef(String roundId){
        return FirebaseDatabase.getInstance().getReference(roundId).child("tableComment");
    }

    public static DatabaseReference repliesRef(String roundId){
        return FirebaseDatabase.getInstance().getReference(roundId).child("tableCommentReply");
    }

    /**
     * roundId is passed as the event to UserStore.loadUser, so authors are looked up in that
     * round's user table.
     */
    public static class CommentListListener implements ValueEventListener {
        public final CommentsCallback callback;

        public final int[] counted;

        public final String login;
        public final String roundId;

        public CommentListListener(CommentsCallback callback, int[] counted, String roundId, String login) {
            this.callback = callback;
            this.counted = counted;
            this.roundId = roundId;
            this.login = login;
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            // onError gets the database error's message and no partial list is delivered.
            Log.v("Unity", "Failed to read value." + databaseError.getMessage());
            if (callback != null) {
                callback.onError(databaseError.getMessage());
            }


        }

        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            if (dataSnapshot == null) {
                if (callback != null) {
                    callback.onError("null");
                }
                return;
            }

            // The list is shared with the author lookups, which fill in the author and liked state
            // on its elements after they have been added.
            final ArrayList<TableComment> comments = new ArrayList<>();

            // the callback fires once every child has been counted
            long totalCount = dataSnapshot.node.node.getChildCount();

            for (DataSnapshot item : dataSnapshot.getChildren()) {
                TableComment comment = CustomClassMapper.convertToCustomClass(item.node.node.getValue(), TableComment.class);
                // Children with null or empty content are counted at once, skip the user lookup
                // and are left out of the list. Example: with 3 children and one empty, counted
                // becomes 1 here, the two lookups bring it to 3, and whichever finishes last calls
                // onLoaded.
                if (comment.content != null && !comment.content.equals("")) {
                    comments.add(comment);

                    // Each lookup reads the author from the round's user table. A failed read
                    // still counts, so one unreadable author does not hold back onLoaded.
                    UserStore.loadUser(roundId, comment.authorId, new ValueEventListener() {
                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                            counted[0] ++;
                            if (callback != null && counted[0] >= totalCount) {
                                callback.onLoaded(comments);
                            }
                        }

                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            counted[0] ++;
                            if (dataSnapshot != null) {
                                TableUser user = CustomClassMapper.convertToCustomClass(dataSnapshot.node.node.getValue(), TableUser.class);
                                if (user != null) {
                                    comment.author = user;
                                    // likedByCurrentUser is set only when the login appears as a
                                    // key in userLiked, whatever value is stored for it.
                                    if (login != null) {
                                        for (Map.Entry<String, Boolean> it : comment.userLiked.entrySet()) {
                                            if (it.getKey().equals(login)) {
                                                comment.likedByCurrentUser = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }

                            if (callback != null && counted[0] >= totalCount) {
                                callback.onLoaded(comments);
                            }
                        }
                    });
                } else {
                    counted[0] ++;
                }
            }

            // With no lookups to wait for (no children, or none with content), onLoaded gets the
            // list here.
            if(counted[0] >= totalCount){
                if (callback != null) {
                    callback.onLoaded(comments);
                }
            }
        }
    }
}
