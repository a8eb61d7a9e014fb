/*
 * A content provider over a single SQLite table in bookmarks.db. Every query, insert, delete and
 * update goes straight to that table; the uri argument does not choose the table. Each write then
 * notifies observers of CONTENT_URI. Each query registers its cursor on that same URI, so open
 * cursors hear of any change made through this provider.
 */
package app.bookmarks.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/** Bookmarks, folders and history in one SQLite table. */
public class BookmarksProvider extends ContentProvider {
    public static final Uri CONTENT_URI = Uri.parse("content://livescore.schedule.worldcup.bookmarks/bookmarks");
    public static final String TABLE = "bookmarks";

    public SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // The helper opens the database only on the first getReadableDatabase or
        // getWritableDatabase call; at version 1, onCreate runs once, when the file is new.
        helper = new SQLiteOpenHelper(getContext(), "bookmarks.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Column defaults: visits 0, bookmark 0, is_folder 0 and parent_folder_id -1 when
                // no value is given.
                db.execSQL("CREATE TABLE bookmarks (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, url TEXT,"
                        + " creation_date INTEGER, visited_date INTEGER, visits INTEGER NOT NULL DEFAULT 0,"
                        + " bookmark INTEGER NOT NULL DEFAULT 0, is_folder INTEGER NOT NULL DEFAULT 0,"
                        + " parent_folder_id INTEGER NOT NULL DEFAULT -1, favicon BLOB, thumbnail BLOB)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // There is no grouping or having; selection, its arguments and sortOrder are passed
        // through as given.
        Cursor c = helper.getReadableDatabase().query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
        // Registering on CONTENT_URI links this cursor to the notifyChange calls made after every
        // write.
        c.setNotificationUri(getContext().getContentResolver(), CONTENT_URI);
        return c;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // SQLiteDatabase.insert returns -1 when no row is inserted, and that id goes into the
        // returned URI unchanged.
        long id = helper.getWritableDatabase().insert(TABLE, null, values);
        // Observers are notified whatever the outcome, even when no row was inserted.
        notifyChange();
        return Uri.withAppendedPath(CONTENT_URI, String.valueOf(id));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // A null selection deletes every row; n is the number of rows removed.
        int n = helper.getWritableDatabase().delete(TABLE, selection, selectionArgs);
        notifyChange();
        return n;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // n counts the rows updated; zero matches still lead to a notification.
        int n = helper.getWritableDatabase().update(TABLE, values, selection, selectionArgs);
        notifyChange();
        return n;
    }

    /**
     * A null observer means every registered observer of CONTENT_URI is told, including cursors
     * returned by query.
     */
    public void notifyChange() {
        getContext().getContentResolver().notifyChange(CONTENT_URI, null);
    }
}
