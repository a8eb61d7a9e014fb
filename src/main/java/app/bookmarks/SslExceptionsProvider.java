/*
 * Content provider over one SQLite table of SSL exceptions, where each row holds an authority and
 * an integer reason. Query, update and delete pass through where and args, which turn a row uri
 * into an id filter joined by AND to the caller's selection; a collection uri passes the selection
 * through unchanged. The where method rejects unknown uris with IllegalArgumentException.
 */
package app.bookmarks;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

public class SslExceptionsProvider extends ContentProvider {

	public static final Uri CONTENT_URI = Uri
			.parse("content://org.tint.providers.sslexceptionsprovider/sslexceptions");

	private static final int EXCEPTIONS_COLLECTION = 1;
	private static final int EXCEPTIONS_ID = 2;

	private static final UriMatcher uriMatcher;

	static {
		uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
		uriMatcher.addURI("org.tint.providers.sslexceptionsprovider",
				"sslexceptions", EXCEPTIONS_COLLECTION);
		uriMatcher.addURI("org.tint.providers.sslexceptionsprovider",
				"sslexceptions/#", EXCEPTIONS_ID);
	}

	public SQLiteOpenHelper helper;

	@Override
	public boolean onCreate() {
		// Only the helper is built here; the database file is created on the first call to
		// getReadableDatabase or getWritableDatabase.
		helper = new SQLiteOpenHelper(getContext(), "sslexceptions.db", null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("CREATE TABLE sslexceptions (_id INTEGER PRIMARY KEY AUTOINCREMENT, authority TEXT, reason INTEGER)");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
		return true;
	}

	/** A row uri narrows the selection to its id. */
	private String where(Uri uri, String selection) {
		switch (uriMatcher.match(uri)) {
		case EXCEPTIONS_COLLECTION:
			return selection;
		case EXCEPTIONS_ID:
			// E.g. the uri .../sslexceptions/7 with selection "reason = ?" gives "_id = ? AND
			// (reason = ?)". The parentheses stop an OR in the caller's selection from escaping
			// the id filter.
			return "_id = ?" + (selection != null ? " AND (" + selection + ")" : "");
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
	}

	private String[] args(Uri uri, String[] selectionArgs) {
		if (uriMatcher.match(uri) != EXCEPTIONS_ID) return selectionArgs;
		// The id goes first to match the leading _id placeholder: for id 7 and args ["2"] the
		// result is ["7", "2"].
		String[] args = new String[selectionArgs == null ? 1 : selectionArgs.length + 1];
		args[0] = String.valueOf(ContentUris.parseId(uri));
		if (selectionArgs != null) System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
		return args;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return helper.getReadableDatabase().query("sslexceptions", projection, where(uri, selection), args(uri, selectionArgs), null, null, sortOrder);
	}

	@Override
	public String getType(Uri uri) {
		return uriMatcher.match(uri) == EXCEPTIONS_ID ? "vnd.android.cursor.item/sslexceptions" : "vnd.android.cursor.dir/sslexceptions";
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		where(uri, null);
		// The where call above only validates the uri. The new id is appended to the collection
		// uri, so a failed insert, which SQLiteDatabase reports as -1, yields a uri ending in -1.
		return ContentUris.withAppendedId(CONTENT_URI, helper.getWritableDatabase().insert("sslexceptions", null, values));
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return helper.getWritableDatabase().delete("sslexceptions", where(uri, selection), args(uri, selectionArgs));
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return helper.getWritableDatabase().update("sslexceptions", values, where(uri, selection), args(uri, selectionArgs));
	}
}
