package app.worldcup.data;

import android.util.Log;

import java.util.ArrayList;
import java.util.Map;

import schedule.football.worldcup.lib.model.TableComment;
import schedule.football.worldcup.lib.model.TableUser;

/**
 * Reads comments and replies and toggles likes. Every path starts at a roundId.
 */
public class CommentStore {
    //load comment
    public static void loadComments(
            String roundId, String idMatch, String idGroup, String commentId, int limit, String login,
            boolean isReply, String parentCommentId, double likeCount, CommentsCallback callback
    ){
        // This is a one-element array so the anonymous user listeners can increment one shared
        // counter. A new one is created per call, so separate loads never share a count.
        final int[] counted = {0};
        j5.l_2 query;
        // Replies are read from repliesRef under parentCommentId, and top-level comments from
        // commentsRef under idMatch, then idGroup. idMatch and idGroup are ignored for replies.
        if(isReply){
            query = repliesRef(roundId).i(parentCommentId);
        } else {
            query = commentsRef(roundId).i(idMatch).i(idGroup);
        }
        // A negative limit skips the likeCount call and the limit entirely. With commentId null
        // the page starts from the beginning. Otherwise likeCount and commentId together give the
        // starting point, so both must come from the same earlier comment.
        if(limit >= 0){
            if(commentId == null) query = query.f("likeCount").e(limit);
            else query = query.f("likeCount").c(new w5.f_2(likeCount, w5.g_2.e), commentId).e(limit);
        }

        query.b(new CommentListListener(callback, counted, roundId, login));
    }

    /**
     * Does nothing without a login. The userLiked flag and likeCount are two separate writes, not
     * one atomic update.
     */
    public static void setCommentLiked(String roundId, String idMatch, String idGroup, String idQuestion, boolean isLiked, String login){
        if (login == null || login.equals("")) {
            return;
        }

        j5.e_2 ref = commentsRef(roundId);
        if (isLiked) {
            ref.i(idMatch).i(idGroup).i(idQuestion).i("userLiked").i(login).m(true);
            ref.i(idMatch).i(idGroup).i(idQuestion).i("likeCount").m(j5.n_2.a(1L));
        } else {
            ref.i(idMatch).i(idGroup).i(idQuestion).i("userLiked").i(login).l();
            ref.i(idMatch).i(idGroup).i(idQuestion).i("likeCount").m(j5.n_2.a(-1L));
        }
    }

    /**
     * Same as setCommentLiked, but for replies. idMatch is passed to repliesRef in the place of
     * roundId, and idComment selects the parent comment.
     */
    public static void setReplyLiked(String idMatch, String idComment, String idQuestion, boolean isLiked, String login){
        if (login == null || login.equals("")) {
            return;
        }

        j5.e_2 ref = repliesRef(idMatch);
        if (isLiked) {
            ref.i(idComment).i(idQuestion).i("userLiked").i(login).m(true);
            ref.i(idComment).i(idQuestion).i("likeCount").m(j5.n_2.a(1L));
        } else {
            ref.i(idComment).i(idQuestion).i("userLiked").i(login).l();
            ref.i(idComment).i(idQuestion).i("likeCount").m(j5.n_2.a(-1L));
        }
    }

    public static j5.e_2 commentsRef(String roundId){
        return j5.g_2.b().c(roundId).i("tableComment");
    }

    public static j5.e_2 repliesRef(String roundId){
        return j5.g_2.b().c(roundId).i("tableCommentReply");
    }

    /**
     * roundId is passed as the event to UserStore.loadUser, so authors are looked up in that
     * round's user table.
     */
    public static class CommentListListener implements j5.p {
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
        public void a(j5.b_2 databaseError) {
            Log.v("Unity", "Failed to read value." + databaseError.b);
            if (callback != null) {
                callback.onError(databaseError.b);
            }


        }

        @Override
        public void b(j5.a_2 dataSnapshot) {
            // A missing snapshot is reported through onError with the text "null", never through
            // onLoaded.
            if (dataSnapshot == null) {
                if (callback != null) {
                    callback.onError("null");
                }
                return;
            }

            final ArrayList<TableComment> comments = new ArrayList<>();

            // the callback fires once every child has been counted
            long totalCount = dataSnapshot.a.a.B();

            for (j5.a_2 item : dataSnapshot.a()) {
                TableComment comment = s5.a_2.b(item.a.a.getValue(), TableComment.class);
                // Children with null or empty content are counted at once, skip the user lookup
                // and are left out of the list. Example: with 3 children and one empty, counted
                // becomes 1 here, the two lookups bring it to 3, and whichever finishes last calls
                // onLoaded.
                if (comment.content != null && !comment.content.equals("")) {
                    comments.add(comment);

                    UserStore.loadUser(roundId, comment.authorId, new j5.p() {
                        @Override
                        public void a(j5.b_2 databaseError) {
                            // A failed author lookup still counts, so the comment stays in the
                            // list with no author set.
                            counted[0] ++;
                            if (callback != null && counted[0] >= totalCount) {
                                callback.onLoaded(comments);
                            }
                        }

                        @Override
                        public void b(j5.a_2 dataSnapshot) {
                            counted[0] ++;
                            if (dataSnapshot != null) {
                                TableUser user = s5.a_2.b(dataSnapshot.a.a.getValue(), TableUser.class);
                                if (user != null) {
                                    comment.author = user;
                                    // likedByCurrentUser is only set when the author loaded and a
                                    // login was given.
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
