/*
 * Checks three small helpers. Sorting a NameValueList's items with a NameComparator orders them by
 * name. A DownloadRequest takes its file name from the last path segment of the URL and uses it
 * both as the title and as the file name under Download. A ConfirmDialog has its message, checkbox
 * and both buttons bound once it is built.
 */
package app.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.events.ConfirmDialog;
import app.match.DownloadRequest;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmallHelpersTest {
    @Test
    public void nameValuesSortByNameAndDownloadsAreNamedFromTheUrl() {
        NameValueList list = new NameValueList("Headers");
        list.add("b", "2");
        list.add("a", "1");
        // "b" was added before "a", so "a" being first after sorting shows the comparator orders
        // by name, not by insertion.
        Collections.sort(list.items, new NameComparator(list));
        assertEquals("a", list.items.get(0).name);

        DownloadRequest request = new DownloadRequest("http://127.0.0.1/files/bracket.png");
        assertEquals("bracket.png", request.fileName);
        assertEquals("bracket.png", shadowOf(request).getTitle());
        // The destination ends in the Download folder plus the file name taken from the URL.
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("/Download/bracket.png"));

        ConfirmDialog dialog = new ConfirmDialog(RuntimeEnvironment.getApplication());
        assertNotNull(dialog.messageView);
        assertNotNull(dialog.rememberCheckBox);
        assertNotNull(dialog.positiveButton);
        assertNotNull(dialog.negativeButton);
    }
}
