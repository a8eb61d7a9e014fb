/*
 * Models a user comment that is written to and read from Firebase, along with local display state
 * for replies, paging and likes. toMap builds the write payload, while reads fill the public
 * fields directly.
 */
package schedule.football.worldcup.lib.model;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;
import com.google.firebase.database.ServerValue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@IgnoreExtraProperties
public class TableComment {
    /**
     * Key names matching the userLiked and likeCount fields, so that code outside this class can
     * address those children by the same name used in serialisation.
     */
    public static final String USER_LIKE_FIELD = "userLiked";
    public static final String LIKE_COUNT_FIELD = "likeCount";
    @Exclude
    public static final String REPLY_FIELD = "replyCount";
    public String commentId;
    public String content;
    public String authorId;
    public double likeCount;
    public long replyCount;

    /**
     * Starts as an empty map rather than null, so entries can be added before any like exists.
     */
    public HashMap<String, Boolean> userLiked = new HashMap<>();
    public long timestampServer;

    @Exclude
    public List<TableComment> replyList;
    @Exclude
    public boolean replyInLocal;
    @Exclude
    public boolean showViewComment;

    @Exclude
    public TableUser author;
    @Exclude
    public String lastKey;
    @Exclude
    public boolean isLoadMore;
    @Exclude
    public boolean isLoading;
    @Exclude
    public boolean likedByCurrentUser;
    @Exclude
    public boolean expandReply;

    /**
     * Leaves likeCount, replyCount and timestampServer at 0 until they are set or read back.
     */
    public TableComment(String commentId, String content, String authorId) {
        this.commentId = commentId;
        this.content = content;
        this.authorId = authorId;
    }

    /**
     * Firebase needs a no-argument constructor to build objects when reading.
     */
    public TableComment() {
    }

    @Exclude
    public Map<String, Object> toMap() {
        // Only five keys are sent. userLiked, replyCount and the local display flags are left out,
        // and the timestamp comes from ServerValue.TIMESTAMP, not the field.
        HashMap<String, Object> map = new HashMap<>();
        map.put("commentId", commentId);
        map.put("content", content);
        map.put("authorId", authorId);
        map.put(LIKE_COUNT_FIELD, likeCount);
        // The server replaces this placeholder with its own time in milliseconds when it writes,
        // so reading the comment back fills timestampServer.
        map.put("timestampServer", ServerValue.TIMESTAMP);

        return map;
    }
}
