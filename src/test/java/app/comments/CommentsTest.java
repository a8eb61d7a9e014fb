/*
 * End-to-end tests of the match Comments tab against Firebase Realtime Database paths under
 * WorldCup2022, run with Robolectric. Helpers seed users and comments with setValue, read stored
 * values back through a single-value listener, and drive the screen through MainActivity using
 * MatchDetailTest's openMatch, tab and idle. Tests cover ordering and paging by likes, posting and
 * replying, likes, deleting, the language used in the comment path and what a signed-out user
 * sees.
 */
package app.comments;

import static app.match.MatchDetailTest.idle;
import static app.match.MatchDetailTest.match;
import static app.match.MatchDetailTest.openMatch;
import static app.match.MatchDetailTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.comment.CurrentState;
import livescore.schedule.worldcup.R;
import schedule.football.worldcup.gesture.process.check.MainActivity;
import schedule.football.worldcup.lib.model.TableComment;
import schedule.football.worldcup.lib.model.TableUser;

@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    /**
     * Comment list for match m1 under the en segment; children are keyed by comment id.
     */
    static final String COMMENTS = "WorldCup2022/tableComment/m1/en/";
    MainActivity main;
    View page;

    @After
    public void signOut() {
        // CurrentState is static, so a signed-in user from one test would otherwise carry into the
        // next.
        CurrentState.user = null;
        CurrentState.currentKey = "";
    }

    static DatabaseReference db(String path) {
        return FirebaseDatabase.getInstance().getReference(path);
    }

    static TableUser user(String id, String name) {
        // Apart from id, name and email, every seeded user shares the same fixed field values and
        // server timestamps; the row is written at once so the screen finds the author's name by
        // id.
        TableUser user = new TableUser(id, name, id + "@x", "", "empty", 10, "1.0.0", ServerValue.TIMESTAMP, ServerValue.TIMESTAMP);
        db("WorldCup2022/tableUser/" + id).setValue(user);
        return user;
    }

    static void comment(String path, String id, String author, double likes, long replies) {
        TableComment comment = new TableComment(id, "Text " + id, author);
        // Like and reply counts are set directly so tests control the sort order and the reply
        // link text.
        comment.likeCount = likes;
        comment.replyCount = replies;
        db(path).child(id).setValue(comment);
    }

    static Object stored(String path) {
        // An array slot carries the value out of the listener; idle() runs pending work so the
        // callback has fired before returning, and null means nothing is stored at the path.
        Object[] value = new Object[1];
        db(path).addListenerForSingleValueEvent(new ValueEventListener() {
            public void onCancelled(DatabaseError error) {}
            public void onDataChange(DataSnapshot snapshot) { value[0] = snapshot.node.node.getValue(); }
        });
        idle();
        return value[0];
    }

    /** Ann (u1) and Bob (u2); Ann wrote c2 and the reply r1 under Bob's c1. Pages of 3. */
    void open(boolean signedIn) {
        // Like counts 5, 3, 2, 1, 0 give the order c1 to c5, and only c1 has a reply, matching its
        // replyCount of 1.
        TableUser ann = user("u1", "Ann");
        user("u2", "Bob");
        comment(COMMENTS, "c1", "u2", 5, 1);
        comment(COMMENTS, "c2", "u1", 3, 0);
        comment(COMMENTS, "c3", "u2", 2, 0);
        comment(COMMENTS, "c4", "u2", 1, 0);
        comment(COMMENTS, "c5", "u2", 0, 0);
        comment("WorldCup2022/tableCommentReply/c1", "r1", "u1", 0, 0);
        // Signing in sets both the user and currentKey, the user's id, before the activity opens.
        if (signedIn) {
            CurrentState.user = ann;
            CurrentState.currentKey = ann.userId;
        }
        main = openMatch(match());
        page = tab(main, "Comments");
    }

    RecyclerView list() {
        return page.findViewById(R.id.rcv_news_list);
    }

    View row(int i) {
        return list().getChildAt(i);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    void send(String text) {
        ((EditText) page.findViewById(R.id.edt_comment)).setText(text);
        page.findViewById(R.id.imv_comment_send).performClick();
        idle();
    }

    CommentFragment fragment() {
        // The comment fragment is found among the view pager adapter's fragments by type rather
        // than by position.
        FragmentStatePagerAdapter pages = (FragmentStatePagerAdapter) ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.vp_match_detail)).getAdapter();
        return (CommentFragment) pages.fragments.stream().filter(f -> f instanceof CommentFragment).findFirst().get();
    }

    View reply(int row) {
        // The first child of a row's reply container is the first shown reply.
        return ((ViewGroup) row(row).findViewById(R.id.fml_comment_reply_container)).getChildAt(0);
    }

    @Test
    public void mostLikedComeFirstAndMoreLoadWhileScrolling() {
        open(true);
        // c1 has the most likes, so it comes first, and its author name comes from the u2 user
        // row.
        assertEquals("Text c1", text(row(0), R.id.txt_comment));
        assertEquals("Bob", text(row(0), R.id.txt_comment_author));
        assertEquals(View.INVISIBLE, row(0).findViewById(R.id.txt_comment_date_time).getVisibility());
        assertEquals("Text c3", text(row(2), R.id.txt_comment));
        assertEquals(4, list().getChildCount());
        // a page that failed to load is asked for again on the next scroll
        fragment().loadingMore = true;
        // loadingMore is set first to mimic a request in flight before the error arrives; the rows
        // checked next show the following page still loads.
        new CommentLoadMoreListener(fragment()).onError("offline");
        list().scrollBy(0, 2000);
        idle();
        assertEquals("Text c4", text(row(3), R.id.txt_comment));
        assertEquals("Text c5", text(row(4), R.id.txt_comment));
        // With all five comments loaded, another scroll leaves the list at five children.
        list().scrollBy(0, 2000);
        idle();
        assertEquals(5, list().getChildCount());
    }

    @Test
    public void aSignedInUserPostsAndReplies() {
        open(true);
        // Whitespace-only text is refused with a toast and nothing is written: the path still
        // holds the five seeded comments.
        send("   ");
        assertEquals("Cannot be left blank", ShadowToast.getTextOfLatestToast());
        assertEquals(5, ((Map<?, ?>) stored(COMMENTS)).size());

        send("Hello");
        // A new comment appears at the top and is stored under a generated key; every seeded key
        // starts with "c", so the new key is the one that doesn't.
        assertEquals("Hello", text(row(0), R.id.txt_comment));
        assertEquals(6, ((Map<?, ?>) stored(COMMENTS)).size());
        String key = (String) ((Map<?, ?>) stored(COMMENTS)).keySet().stream().filter(k -> !((String) k).startsWith("c")).findFirst().get();
        assertEquals("u1", stored(COMMENTS + key + "/authorId"));

        // Row 1 is now c1, below the new comment; tapping its reply aims the next send at c1, so
        // replyCount goes from 1 to 2 and the reply path gains a child.
        row(1).findViewById(R.id.ll_comment_reply).performClick();
        send("Me too");
        assertEquals(2L, ((Number) stored(COMMENTS + "c1/replyCount")).longValue());
        assertEquals("Me too", text(reply(1), R.id.txt_comment));
        assertEquals(2, ((Map<?, ?>) stored("WorldCup2022/tableCommentReply/c1")).size());

        // After a reply is sent, the next send is a top-level comment again, and c1 keeps two
        // replies.
        send("Next");
        assertEquals("Next", text(row(0), R.id.txt_comment));
        assertEquals(2, ((Map<?, ?>) stored("WorldCup2022/tableCommentReply/c1")).size());
    }

    @Test
    public void likesAreStoredAndOwnRepliesAndCommentsDeleted() {
        open(true);
        // a row bound again for an author with no picture keeps no earlier picture
        ((ImageView) row(0).findViewById(R.id.imv_comment_avatar)).setImageDrawable(new ColorDrawable(Color.RED));
        // Liking c1 as u1 raises likeCount from 5 to 6 and stores userLiked/u1 as true; a second
        // tap brings it back to 5 and removes the whole userLiked node.
        View like = row(0).findViewById(R.id.imv_comment_like);
        like.performClick();
        idle();
        assertNull(((ImageView) row(0).findViewById(R.id.imv_comment_avatar)).getDrawable());
        assertEquals(6.0, ((Number) stored(COMMENTS + "c1/likeCount")).doubleValue(), 0);
        assertEquals(true, stored(COMMENTS + "c1/userLiked/u1"));
        assertTrue(row(0).findViewById(R.id.imv_comment_like).isSelected());
        assertEquals("1 like", text(row(0), R.id.txt_comment_likes));
        row(0).findViewById(R.id.imv_comment_like).performClick();
        idle();
        assertEquals(5.0, ((Number) stored(COMMENTS + "c1/likeCount")).doubleValue(), 0);
        assertNull(stored(COMMENTS + "c1/userLiked"));

        View deletePanel = page.findViewById(R.id.rlt_comment_delete);
        // c1 is Bob's, so a long click on it leaves the delete panel hidden.
        row(0).findViewById(R.id.rlt_comment_content).performLongClick();
        assertEquals(View.GONE, deletePanel.getVisibility());
        assertEquals("View 1 comment", text(row(0), R.id.txt_comment_reply_list));
        // after a reply fetch that failed, the replies can be asked for again
        fragment().comments.get(0).isLoading = true;
        // isLoading is set as if a fetch were pending before onError; the tap that follows then
        // loads and shows r1.
        new ReplyLoadListener(fragment(), fragment().comments.get(0), 0).onError("offline");
        row(0).findViewById(R.id.txt_comment_reply_list).performClick();
        idle();
        // Ann's own reply r1 opens the delete panel; after closing it, long-clicking her comment
        // c2 and deleting removes c2, and c3 moves up to row 1.
        reply(0).findViewById(R.id.rlt_comment_content).performLongClick();
        assertEquals(View.VISIBLE, deletePanel.getVisibility());
        page.findViewById(R.id.imv_comment_close).performClick();
        row(1).findViewById(R.id.rlt_comment_content).performLongClick();
        page.findViewById(R.id.imv_comment_delete).performClick();
        idle();
        assertNull(stored(COMMENTS + "c2"));
        assertEquals("Text c3", text(row(1), R.id.txt_comment));
        // Deleting the comment c2 leaves c1's replyCount at 1.
        assertEquals(1L, ((Number) stored(COMMENTS + "c1/replyCount")).longValue());

        // Deleting r1 removes it from the reply path, lowers c1's replyCount to 0 and empties the
        // row's reply container.
        reply(0).findViewById(R.id.rlt_comment_content).performLongClick();
        page.findViewById(R.id.imv_comment_delete).performClick();
        idle();
        assertNull(stored("WorldCup2022/tableCommentReply/c1/r1"));
        assertEquals(0L, ((Number) stored(COMMENTS + "c1/replyCount")).longValue());
        assertEquals(0, ((ViewGroup) row(0).findViewById(R.id.fml_comment_reply_container)).getChildCount());
    }

    @Test
    @Config(qualifiers = "fr")
    public void theDeviceLanguageIsUsedWhenConfiguredForComments() {
        // Only a comment under m1/FR is seeded, so c9 showing at the top means the tab read that
        // path when opened with the fr qualifier and "FR".
        comment("WorldCup2022/tableComment/m1/FR", "c9", "u2", 0, 0);
        user("u2", "Bob");
        main = openMatch(match(), "en", "FR");
        page = tab(main, "Comments");
        assertEquals("Text c9", text(row(0), R.id.txt_comment));
    }

    @Test
    public void aSignedOutLikeStaysOnScreenAndASendOpensTheLogin() {
        open(false);
        // Each like button is tapped twice while signed out, and the stored count and userLiked
        // nodes stay as seeded.
        for (int i = 0; i < 2; i++) {
            row(0).findViewById(R.id.imv_comment_like).performClick();
            idle();
        }
        row(0).findViewById(R.id.txt_comment_reply_list).performClick();
        idle();
        for (int i = 0; i < 2; i++) {
            reply(0).findViewById(R.id.imv_comment_like_reply).performClick();
            idle();
        }
        assertEquals(5.0, ((Number) stored(COMMENTS + "c1/likeCount")).doubleValue(), 0);
        assertNull(stored(COMMENTS + "c1/userLiked"));
        assertNull(stored("WorldCup2022/tableCommentReply/c1/r1/userLiked"));

        // Sending while signed out shows the Google login panel and writes nothing.
        send("Hello");
        assertTrue(main.findViewById(R.id.fml_main_login).findViewById(R.id.ll_login_google).isShown());
        assertEquals(5, ((Map<?, ?>) stored(COMMENTS)).size());
    }

    @Test
    public void aSignedOutUserGetsTheLoginPromptAndAuthorsOpenTheirProfile() {
        open(false);
        // With no one signed in, the register prompt shows and the input bar's own avatar is
        // hidden.
        assertEquals(View.VISIBLE, page.findViewById(R.id.rlt_comment_register).getVisibility());
        View bar = (View) page.findViewById(R.id.edt_comment).getParent();
        assertEquals(View.GONE, bar.findViewById(R.id.imv_comment_avatar).getVisibility());
        // Replying also needs an account, so the tap brings up the login panel.
        row(0).findViewById(R.id.ll_comment_reply).performClick();
        idle();
        View login = main.findViewById(R.id.fml_main_login).findViewById(R.id.ll_login_google);
        assertTrue(login.isShown());

        // Tapping an author's avatar opens the user editing panel for that author, Bob for c1.
        row(0).findViewById(R.id.imv_comment_avatar).performClick();
        idle();
        assertEquals("Bob", text(main.findViewById(R.id.fml_main_user_editing), R.id.txt_user_full_name));
    }
}
