/*
 * Holds one history row's id, title, URL and bookmark flag, and turns the favicon blob into a
 * Bitmap when the entry is built.
 */
package app.browser;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** One history row as the list shows it; the favicon blob is decoded once. */
public class HistoryEntry {
    public long id;
    public String title, url;
    public boolean bookmark;
    public Bitmap favicon;

    public HistoryEntry(long id, String title, String url, boolean bookmark, boolean isFolder,
                        long parentFolderId, byte[] faviconBlob) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.bookmark = bookmark;
        // A null blob gives a null favicon; BitmapFactory also returns null when the bytes cannot
        // be decoded.
        this.favicon = faviconBlob != null ? BitmapFactory.decodeByteArray(faviconBlob, 0, faviconBlob.length) : null;
    }
}
