/*
 * Checks the map a TableComment is written as: five entries, the text under content, the like
 * count as a double, and the server timestamp placeholder.
 */
package schedule.football.worldcup.lib.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.firebase.database.ServerValue;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TableCommentTest {
    @Test
    public void commentIsSentAsFiveKeysWithServerTimestamp() {
        // Robolectric runs the test under the app's own package name.
        assertEquals("livescore.schedule.worldcup", RuntimeEnvironment.getApplication().getPackageName());
        TableComment comment = new TableComment("c1", "Goal!", "u1");
        comment.likeCount = 3;
        Map<String, Object> map = comment.toMap();
        assertEquals(5, map.size());
        assertEquals("Goal!", map.get("content"));
        // likeCount holds a double, so the int 3 assigned above comes back as 3.0.
        assertEquals(3.0, map.get(TableComment.LIKE_COUNT_FIELD));
        assertSame(ServerValue.TIMESTAMP, map.get("timestampServer"));
    }
}
