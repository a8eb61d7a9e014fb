package schedule.football.worldcup.lib.model;

import j5.f_2;
import j5.j_2;
import j5.n_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@j_2
public class TableComment {
    /**
     * These key strings equal the names of the userLiked, likeCount and replyCount fields.
     */
    public static final String USER_LIKE_FIELD = "userLiked";
    public static final String LIKE_COUNT_FIELD = "likeCount";
    @f_2
    public static final String REPLY_FIELD = "replyCount";
    public String commentId;
    public String content;
    public String authorId;
    public double likeCount;
    public long replyCount;

    /**
     * Created empty, so objects built by either constructor start with a non-null map.
     */
    public HashMap<String, Boolean> userLiked = new HashMap<>();
    public long timestampServer;

    @f_2
    public List<TableComment> replyList;
    @f_2
    public boolean replyInLocal;
    @f_2
    public boolean showViewComment;

    @f_2
    public TableUser author;
    @f_2
    public String lastKey;
    @f_2
    public boolean isLoadMore;
    @f_2
    public boolean isLoading;
    @f_2
    public boolean likedByCurrentUser;
    @f_2
    public boolean expandReply;

    public TableComment(String commentId, String content, String authorId) {
        this.commentId = commentId;
        this.content = content;
        this.authorId = authorId;
    }

    public TableComment() {
    }

    @f_2
    public Map<String, Object> toMap() {
        // Only five keys are sent. userLiked, replyCount and the local display flags are left out,
        // and the timestamp comes from n_2.a, not the field.
        HashMap<String, Object> map = new HashMap<>();
        map.put("commentId", commentId);
        map.put("content", content);
        map.put("authorId", authorId);
        map.put(LIKE_COUNT_FIELD, likeCount);
        map.put("timestampServer", n_2.a);

        return map;
    }
}
