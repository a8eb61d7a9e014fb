/*
 * Exercises the data layer end to end through the Firebase database, storage and auth classes
 * under Robolectric: paged news, a followed match, comments paged by like count with authors and
 * replies, like toggling, loading or creating a user, and replacing an avatar. Each test first
 * writes its rows with setValue under the WorldCup2022 root, then calls a loader with a Result as
 * its callback. Deliveries are posted to the main looper, so nothing reaches the Result until
 * idle() drains it, and every assertion comes after that call. Result keeps every delivery in
 * arrival order, and several tests index into that order when two loads are drained together.
 */
package app.worldcup.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthCredential;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import schedule.football.worldcup.lib.model.MatchLineUp;
import schedule.football.worldcup.lib.model.MatchSquad;
import schedule.football.worldcup.lib.model.TableComment;
import schedule.football.worldcup.lib.model.TableMatches;
import schedule.football.worldcup.lib.model.TableNews;
import schedule.football.worldcup.lib.model.TableUser;

/**
 * Needed for the raw casts of Result.loaded entries back to List<TableComment> in the like test,
 * and for the raw List that Result.onLoaded takes.
 */
@SuppressWarnings("unchecked")
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    /**
     * Runs every task queued on the main looper. Loader callbacks arrive only then, as the empty
     * check right after the first loadNews call shows.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Paths are absolute from the database root, so callers write out the WorldCup2022 prefix
     * themselves.
     */
    private static DatabaseReference db(String path) {
        return FirebaseDatabase.getInstance().getReference(path);
    }

    /**
     * One recorder for every callback interface the loaders take. Successes of any kind are
     * appended to loaded and failures to errors, in the order they arrive, so one instance can be
     * reused across several loads and read back by index. T only types what last() returns.
     */
    private static class Result<T> implements NewsCallback, MatchesCallback, CommentsCallback, UserStore.UserCallback {
        final List<Object> loaded = new ArrayList<>();
        final List<String> errors = new ArrayList<>();

        public void onLoaded(List list) { loaded.add(list); }
        public void onLoaded(TableMatches match) { loaded.add(match); }
        public void onError(String message) { errors.add(message); }
        public void onSuccess(TableUser user) { loaded.add(user); }
        /**
         * onFailure carries no message, so a fixed word is recorded to keep the failure countable
         * in errors.
         */
        public void onFailure() { errors.add("failure"); }

        /**
         * Returns the newest delivery. With nothing loaded, get(-1) throws
         * IndexOutOfBoundsException, so a missing callback fails the test instead of passing
         * unnoticed.
         */
        @SuppressWarnings("unchecked")
        T last() { return (T) loaded.get(loaded.size() - 1); }
    }

    /**
     * Flattens a page to space-separated ids in list order, so one string comparison checks both
     * membership and ordering. An empty page gives the empty string, and any element that is not a
     * TableNews is cast to TableComment.
     */
    private static String ids(List<?> items) {
        StringBuilder s = new StringBuilder();
        for (Object o : items) s.append(o instanceof TableNews ? ((TableNews) o).id : ((TableComment) o).commentId).append(' ');
        return s.toString().trim();
    }

    @Test
    public void newsComeAPageAtATimeEndingAtTheAnchor() {
        // Ids are zero-padded so that key order equals numeric order; without the padding, n10
        // would sort before n9.
        for (int i = 1; i <= 25; i++) {
            TableNews news = new TableNews();
            news.id = String.format("n%02d", i);
            news.title = "News " + i;
            db("WorldCup2022/tableNews/en").child(news.id).setValue(news);
        }
        Result<List<TableNews>> page = new Result<>();
        // With a null anchor and a page size of 10, the newest ten keys come back oldest first:
        // n16 through n25 out of n01..n25.
        NewsFeed.loadNews("WorldCup2022", "tableNews", null, "en", null, 10, page);
        assertTrue(page.loaded.isEmpty());
        idle();
        assertEquals("n16 n17 n18 n19 n20 n21 n22 n23 n24 n25", ids(page.last()));
        // The anchor is the first id of the previous page, n16, and the next page ends at and
        // includes it. Ten items ending at n16 are n07..n16, so n16 appears in both pages.
        NewsFeed.loadNews("WorldCup2022", "tableNews", null, "en", page.last().get(0).id, 10, page);
        idle();
        assertEquals("n07 n08 n09 n10 n11 n12 n13 n14 n15 n16", ids(page.last()));

        Result<List<TableNews>> empty = new Result<>();
        // No rows exist under the fr language, and the loader reports this both ways, so an error
        // message and an empty list are both recorded.
        NewsFeed.loadNews("WorldCup2022", "tableNews", null, "fr", null, 10, empty);
        idle();
        assertEquals("[List is empty]", empty.errors.toString());
        assertTrue(empty.last().isEmpty());
    }

    @Test
    public void aFollowedMatchIsDeliveredAgainWhenItChanges() {
        TableMatches match = new TableMatches();
        match.id = "m1";
        match.score1 = "0";
        MatchSquad keeper = new MatchSquad();
        keeper.playerName = "Keeper";
        match.SOCCER_LINEUPS = new MatchLineUp();
        // The first team's lineup is a list of lists, and the keeper sits alone in the second
        // inner list. This checks that nested lists survive the round trip into TableMatches.
        match.SOCCER_LINEUPS.lineupTeam1 = List.of(List.of(new MatchSquad()), List.of(keeper));
        db("WorldCup2022/tableMatches/m1").setValue(match);
        Result<TableMatches> live = new Result<>();
        // loadMatches follows the match rather than reading it once, so later writes to m1 produce
        // more deliveries to the same callback.
        NewsFeed.loadMatches("WorldCup2022", "m1", live);
        idle();
        assertEquals("0", live.last().score1);
        assertEquals("Keeper", live.last().SOCCER_LINEUPS.lineupTeam1.get(1).get(0).playerName);
        // The write to m2 comes first to check that a different match does not trigger a delivery.
        // After both writes exactly one new result arrives, making two in total, and it carries
        // m1's new score.
        db("WorldCup2022/tableMatches/m2/score1").setValue("5");
        db("WorldCup2022/tableMatches/m1/score1").setValue("1");
        idle();
        assertEquals(2, live.loaded.size());
        assertEquals("1", live.last().score1);
    }

    /**
     * Writes a comment under path/id with the text "Text " + id. When likedBy is not null, it is
     * put in userLiked, so that user counts as having liked the comment.
     */
    private static void seedComment(String path, String id, String author, double likes, String likedBy) {
        TableComment comment = new TableComment(id, "Text " + id, author);
        comment.likeCount = likes;
        if (likedBy != null) comment.userLiked.put(likedBy, true);
        db(path).child(id).setValue(comment);
    }

    @Test
    public void commentsComeByLikesAPageAtATimeWithAuthorsAndReplies() {
        // Comments carry only an author id. Storing user u1 lets the loader resolve each comment's
        // author to the display name Ann.
        db("WorldCup2022/tableUser/u1").setValue(new TableUser("u1", "Ann", "a@x", "", "empty", 10, "1.0.0", ServerValue.TIMESTAMP, ServerValue.TIMESTAMP));
        String path = "WorldCup2022/tableComment/m1/en";
        // The like counts are c5=0, c2=1, c3=3, c4=3 and c1=5. Ordered by likes, with ties broken
        // by key, this gives c5 c2 c3 c4 c1, and only c2 is liked by u2.
        seedComment(path, "c1", "u1", 5, null);
        seedComment(path, "c2", "u1", 1, "u2");
        seedComment(path, "c3", "u1", 3, null);
        seedComment(path, "c4", "u1", 3, null);
        seedComment(path, "c5", "u1", 0, null);
        seedComment("WorldCup2022/tableCommentReply/c1", "r1", "u1", 0, null);
        seedComment("WorldCup2022/tableCommentReply/c1", "r2", "u1", 0, null);

        Result<List<TableComment>> page = new Result<>();
        // A first page of two with no anchor takes the two most liked comments, returned lowest
        // first: c4 c1.
        CommentStore.loadComments("WorldCup2022", "m1", "en", null, 2, "u2", false, null, 0.0, page);
        idle();
        assertEquals("c4 c1", ids(page.last()));
        assertEquals("Ann", page.last().get(0).author.displayName);
        TableComment anchor = page.last().get(0);
        // Paging needs both the anchor's id and its like count, because the order is by likes and
        // then by key. Three items ending at and including c4 (3 likes) are c2 c3 c4.
        CommentStore.loadComments("WorldCup2022", "m1", "en", anchor.commentId, 3, "u2", false, null, anchor.likeCount, page);
        idle();
        assertEquals("c2 c3 c4", ids(page.last()));
        // u2 is the current user and appears in c2's userLiked, so only c2 is flagged.
        assertTrue(page.last().get(0).likedByCurrentUser);
        assertFalse(page.last().get(1).likedByCurrentUser);

        // In reply mode the match and language are unused, and the parent id c1 selects
        // tableCommentReply/c1. Both replies have zero likes, so key order decides: r1 r2.
        CommentStore.loadComments("WorldCup2022", null, null, null, 10, "u2", true, "c1", 0.0, page);
        idle();
        assertEquals("r1 r2", ids(page.last()));

        // a page whose comments all have no text still reports, with nothing in it
        db("WorldCup2022/tableComment/m2/en/e1").setValue(new TableComment("e1", "", "u1"));
        CommentStore.loadComments("WorldCup2022", "m2", "en", null, 10, "u2", false, null, 0.0, page);
        idle();
        assertEquals("", ids(page.last()));
    }

    @Test
    public void likesSetTheFlagAndCountOnlyWithALogin() {
        db("WorldCup2022/tableUser/u1").setValue(new TableUser("u1", "Ann", "a@x", "", "empty", 10, "1.0.0", ServerValue.TIMESTAMP, ServerValue.TIMESTAMP));
        seedComment("WorldCup2022/tableComment/m1/en", "c1", "u1", 0, null);
        seedComment("WorldCup2022/tableCommentReply/c1", "r1", "u1", 0, null);
        // u2's like sets the flag and raises the count to 1. The same call without a login leaves
        // the count at 1.
        CommentStore.setCommentLiked("WorldCup2022", "m1", "en", "c1", true, "u2");
        CommentStore.setCommentLiked("WorldCup2022", "m1", "en", "c1", true, null);
        // Two different users like the reply, so its count reaches 2.
        CommentStore.setReplyLiked("WorldCup2022", "c1", "r1", true, "u2");
        CommentStore.setReplyLiked("WorldCup2022", "c1", "r1", true, "u3");
        Result<List<TableComment>> read = new Result<>();
        // Both loads are drained by one idle. The assertions below read loaded[0] as the comment
        // page and the last entry as the reply page, so they rely on delivery in the order the
        // loads were issued.
        CommentStore.loadComments("WorldCup2022", "m1", "en", null, 10, "u2", false, null, 0.0, read);
        CommentStore.loadComments("WorldCup2022", null, null, null, 10, "u2", true, "c1", 0.0, read);
        idle();
        assertEquals(1.0, ((List<TableComment>) read.loaded.get(0)).get(0).likeCount, 0);
        assertTrue(((List<TableComment>) read.loaded.get(0)).get(0).likedByCurrentUser);
        assertEquals(2.0, read.last().get(0).likeCount, 0);
        assertTrue(read.last().get(0).likedByCurrentUser);

        // Unliking by u2 takes the comment back to 0 and removes u2's entry from userLiked instead
        // of storing false. The reply drops to 1 because u3's like remains.
        CommentStore.setCommentLiked("WorldCup2022", "m1", "en", "c1", false, "u2");
        CommentStore.setReplyLiked("WorldCup2022", "c1", "r1", false, "u2");
        CommentStore.loadComments("WorldCup2022", "m1", "en", null, 10, "u2", false, null, 0.0, read);
        CommentStore.loadComments("WorldCup2022", null, null, null, 10, "u2", true, "c1", 0.0, read);
        idle();
        // Index 2 is the third delivery: the comment page from the second round of loads.
        TableComment comment = ((List<TableComment>) read.loaded.get(2)).get(0);
        assertEquals(0.0, comment.likeCount, 0);
        assertTrue(comment.userLiked.isEmpty());
        assertEquals(1.0, read.last().get(0).likeCount, 0);
        assertFalse(read.last().get(0).likedByCurrentUser);
    }

    @Test
    public void aSignedInAccountLoadsOrCreatesItsUser() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // The credential's JSON gives the signed-in account uid u7, name Bo and email bo@x. The
        // name later shows up as the stored display name.
        auth.signInWithCredential(new GoogleAuthCredential("{\"uid\":\"u7\",\"name\":\"Bo\",\"email\":\"bo@x\"}", null));
        Result<TableUser> created = new Result<>();
        // No record exists for u7 yet, so the listener creates one. Its providerId joins firebase,
        // the account's provider google.com and the package name pkg with bars, giving
        // firebase|google.com|pkg.
        UserStore.loadUser("WorldCup2022", auth.currentUser.getUid(), new UserLoadListener(auth.currentUser, "WorldCup2022", "pkg", 10, "1.0.0", created));
        idle();
        TableUser user = created.last();
        assertEquals("firebase|google.com|pkg", user.providerId);

        Result<TableUser> loaded = new Result<>();
        // The second load finds the stored record. The display name comes from the account, the
        // avatar URL is empty, and the login time has been filled in by the server timestamp, so
        // it is now positive.
        UserStore.loadUser("WorldCup2022", "u7", new UserLoadListener(auth.currentUser, "WorldCup2022", "pkg", 10, "1.0.0", loaded));
        idle();
        TableUser stored = loaded.last();
        assertEquals("Bo", stored.displayName);
        assertEquals("", stored.avatarUrl);
        assertTrue(stored.getLoginTime() > 0);

        // After a change is saved, a further load returns it and keeps the login time unchanged
        // from the previous load.
        stored.gender = 2;
        UserStore.saveUser("WorldCup2022", stored);
        UserStore.loadUser("WorldCup2022", "u7", new UserLoadListener(auth.currentUser, "WorldCup2022", "pkg", 10, "1.0.0", loaded));
        idle();
        assertEquals(2, loaded.last().gender);
        assertEquals(stored.getLoginTime(), loaded.last().getLoginTime());
    }

    @Test
    public void aNewAvatarIsStoredAndTheOldOneDeleted() throws Exception {
        // A three-byte file in the cache directory serves as the cropped image to upload.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "crop.png");
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        // root is the directory that storage paths resolve under. The previous avatar is placed at
        // avatar/old_avatar inside it so that its deletion can be checked.
        File root = FirebaseStorage.getInstance().root;
        File old = new File(root, "avatar/old_avatar");
        old.getParentFile().mkdirs();
        Files.write(old.toPath(), new byte[] {9});
        TableUser user = new TableUser("u1", "Ann", "a@x", "", "empty", 10, "1.0.0", ServerValue.TIMESTAMP, ServerValue.TIMESTAMP);
        // the dates are stamped when stored, so a new user has none yet
        assertEquals(0, user.getLoginTime());
        // Storage names keep a leading slash. This is the object the listener is expected to
        // delete once the new one is stored.
        user.avatarStorageName = "/avatar/old_avatar";

        StorageReference ref = FirebaseStorage.getInstance().getReference().child("avatar/u1_1_avatar");
        // The path of the new object's storage URI, /avatar/u1_1_avatar as checked at the end, is
        // what the listener records as avatarStorageName.
        String path = ref.storageUri.getPath();
        UploadTask upload = new UploadTask(ref, null, Uri.fromFile(picture), null);
        if (upload.tryChangeState(2, false)) upload.schedule();
        Result<TableUser> saved = new Result<>();
        // The chain runs in order: the upload finishes, DownloadUrlContinuation asks the reference
        // for its download URL, and AvatarUploadListener puts that URL on the user, stores the
        // user, removes the old object and reports the user to saved.
        upload.continueWithTask(null, new DownloadUrlContinuation(ref)).addOnCompleteListener(new AvatarUploadListener(user, null, path, "WorldCup2022", saved));
        idle();

        File stored = new File(root, "avatar/u1_1_avatar");
        // The listener hands back the same user it was given. The user now has avatarUrl set to
        // the file URI of the stored object, whose three bytes match the picture.
        assertEquals(user, saved.last());
        assertEquals(Uri.fromFile(stored).toString(), user.avatarUrl);
        assertEquals(3, Files.readAllBytes(stored.toPath()).length);
        assertFalse(old.exists());
        // A null account is enough here because u1 already exists. The reload confirms that both
        // new avatar fields were written to the database.
        UserStore.loadUser("WorldCup2022", "u1", new UserLoadListener(null, "WorldCup2022", "pkg", 10, "1.0.0", saved));
        idle();
        assertEquals("/avatar/u1_1_avatar", saved.last().avatarStorageName);
        assertEquals(user.avatarUrl, saved.last().avatarUrl);
    }
}
