/*
 * Renders a page picture into a screen-sized bitmap off the main thread and saves it as a PNG
 * thumbnail on matching bookmark rows through the bookmarks content provider. Every input comes
 * through the constructor, and without a picture the task does nothing.
 */
package app.bookmarks;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Picture;
import android.os.AsyncTask;
import android.util.Log;

import java.io.ByteArrayOutputStream;

import app.bookmarks.provider.BookmarksProvider;

public class BookmarkThumbnailTask extends AsyncTask<Void, Void, Void> {

	public ContentResolver resolver;
	public String url;
	public String alternateUrl;
	public Picture picture;
	public int width, height;

	public BookmarkThumbnailTask(ContentResolver resolver, String url,
			String alternateUrl, Picture picture, int[] screenSize) {
		this.resolver = resolver;
		this.url = url;
		this.alternateUrl = alternateUrl;
		this.picture = picture;

		// screenSize must hold at least two entries, with the width first and the height second.
		this.width = screenSize[0];
		this.height = screenSize[1];
	}

	@Override
	public Void doInBackground(Void... params) {

		if (picture != null) {
			Bitmap thumbnail = Bitmap.createBitmap(width, height,
					Bitmap.Config.ARGB_8888);

			Canvas cv = new Canvas(thumbnail);
			Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setColor(Color.WHITE);

			// White background
			cv.drawRect(0, 0, width, height, paint);

			// Compute scale
			float scale = ((float) width) / picture.getWidth();
			// The scale comes from widths only: a 480-pixel screen and a 960-pixel picture give
			// 0.5, so any part that is taller than height after scaling falls outside the bitmap.
			cv.scale(scale, scale);

			// Draw picture
			picture.draw(cv);

			// Store the thumbnail on the bookmarks matching the url or the alternate url
			if (url != null && thumbnail != null && resolver != null) {
				String where;
				// Both urls are matched only when they differ, and sqlEscapeString quotes each
				// value so it can sit in the SQL text as a literal. Only rows with bookmark = 1
				// are touched.
				if ((alternateUrl != null) && (url.equals(alternateUrl) == false)) {
					where = String.format(
							"(url = %s OR url = %s) AND bookmark = 1",
							DatabaseUtils.sqlEscapeString(url),
							DatabaseUtils.sqlEscapeString(alternateUrl));
				} else {
					where = String.format("url = %s AND bookmark = 1",
							DatabaseUtils.sqlEscapeString(url));
				}

				ByteArrayOutputStream output = new ByteArrayOutputStream();
				thumbnail.compress(Bitmap.CompressFormat.PNG, 100, output);
				ContentValues values = new ContentValues();
				values.put("thumbnail", output.toByteArray());
				// A failed update is logged and swallowed, so the task still ends normally and
				// returns null.
				try {
					resolver.update(BookmarksProvider.CONTENT_URI, values, where, null);
				} catch (Exception e) {
					e.printStackTrace();
					Log.w("BookmarksWrapper", "Unable to update thumbnail: "
							+ e.getMessage());
				}
			}
		}
		return null;
	}
}
