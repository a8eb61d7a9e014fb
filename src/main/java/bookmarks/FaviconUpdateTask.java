/*
 * Writes a page's favicon as PNG bytes into the favicon column of the bookmark rows whose url
 * matches the page URL, or also an alternate URL when one differs. The write goes through the
 * content resolver on an AsyncTask background thread. The constructor stores all inputs, and
 * doInBackground returns null whatever the outcome.
 */
package bookmarks;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import java.io.ByteArrayOutputStream;

import app.bookmarks.provider.BookmarksProvider;

public class FaviconUpdateTask extends AsyncTask<Void, Void, Void> {

	public ContentResolver resolver;
	public String pageUrl;
	public String alternateUrl;
	public Bitmap favicon;
	
	public FaviconUpdateTask(ContentResolver resolver, String pageUrl, String alternateUrl, Bitmap favicon) {
		this.resolver = resolver;
		this.pageUrl = pageUrl;
		this.alternateUrl = alternateUrl;
		this.favicon = favicon;
	}
	
	@Override
	public Void doInBackground(Void... params) {
		// Any missing input turns the task into a no-op.
		if (pageUrl == null || favicon == null || resolver == null) {
			return null;
		}

		String where;
		// An alternate equal to the page URL would only repeat the same clause, so a second
		// condition is added only when it differs.
		if (alternateUrl != null && !pageUrl.equals(alternateUrl)) {
			where = String.format("url = %s OR url = %s", DatabaseUtils.sqlEscapeString(pageUrl), DatabaseUtils.sqlEscapeString(alternateUrl));
		} else {
			where = String.format("url = %s", DatabaseUtils.sqlEscapeString(pageUrl));
		}

		ByteArrayOutputStream os = new ByteArrayOutputStream();
		// PNG is lossless, so the quality value 100 has no effect on the output.
		favicon.compress(Bitmap.CompressFormat.PNG, 100, os);

		ContentValues values = new ContentValues();
		values.put("favicon", os.toByteArray());

		try {
			// selectionArgs is null because both URLs are already inlined into the where clause as
			// quoted, escaped literals.
			resolver.update(BookmarksProvider.CONTENT_URI, values, where, null);
		} catch (Exception e) {
			e.printStackTrace();
			Log.w("BookmarksWrapper", "Unable to update favicon: " + e.getMessage());
		}

		return null;
	}

}
