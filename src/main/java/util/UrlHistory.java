/*
 * Reads and writes browsing history rows through the BookmarksProvider content URI. query feeds
 * suggestion lists with non-folder rows, updateHistory records a visit by bumping an existing row
 * or inserting a new one, and setBookmark sets the bookmark flag on a row by id.
 */
package util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import app.bookmarks.provider.BookmarksProvider;

/** Visited pages in the bookmarks table: lookup for suggestions, visit counting, the star. */
public class UrlHistory {
    public static Cursor query(ContentResolver resolver, String filter) {
        String where = "is_folder = 0";
        String[] args = null;
        // A null filter returns every non-folder row; otherwise the text is matched as a substring
        // of url or title, for example "cup" becomes "%cup%" in both placeholders.
        if (filter != null) {
            where += " AND (url LIKE ? OR title LIKE ?)";
            args = new String[] {"%" + filter + "%", "%" + filter + "%"};
        }
        // Most-visited rows come first, with ties broken by the latest visit.
        return resolver.query(BookmarksProvider.CONTENT_URI, new String[] {"_id", "title", "url"}, where, args,
                "visits DESC, visited_date DESC");
    }

    public static void updateHistory(ContentResolver resolver, String title, String url) {
        long now = System.currentTimeMillis();
        ContentValues values = new ContentValues();
        values.put("visited_date", now);
        if (title != null) values.put("title", title);
        // Only the first row with an exactly equal url is updated: its visits become the stored
        // count plus one, so 4 becomes 5, and its title is kept when none is given.
        try (Cursor c = resolver.query(BookmarksProvider.CONTENT_URI, new String[] {"_id", "visits"},
                "url = ?", new String[] {url}, null)) {
            if (c.moveToFirst()) {
                values.put("visits", c.getInt(1) + 1);
                resolver.update(BookmarksProvider.CONTENT_URI, values, "_id = ?", new String[] {c.getString(0)});
                return;
            }
        }
        // No matching row exists, so a new one starts at one visit with equal creation and visit
        // times.
        values.put("url", url);
        values.put("visits", 1);
        values.put("creation_date", now);
        resolver.insert(BookmarksProvider.CONTENT_URI, values);
    }

    public static void setBookmark(ContentResolver resolver, long id, boolean bookmark) {
        ContentValues values = new ContentValues();
        values.put("bookmark", bookmark ? 1 : 0);
        resolver.update(BookmarksProvider.CONTENT_URI, values, "_id = ?", new String[] {String.valueOf(id)});
    }
}
