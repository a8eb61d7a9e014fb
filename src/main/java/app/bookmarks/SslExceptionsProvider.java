package app.bookmarks;

import android.content.ContentProvider;
import android.content.UriMatcher;
import android.net.Uri;

/**
 * The path "sslexceptions" matches the whole collection, and "sslexceptions/#" matches a single
 * row whose id is numeric.
 */
public class SslExceptionsProvider extends ContentProvider {

	public static final Uri CONTENT_URI = Uri
			.parse("content://org.tint.providers.sslexceptionsprovider/sslexceptions");

	private static final int EXCEPTIONS_COLLECTION = 1;
	private static final int EXCEPTIONS_ID = 2;

	static {
		UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
		uriMatcher.addURI("org.tint.providers.sslexceptionsprovider",
				"sslexceptions", EXCEPTIONS_COLLECTION);
		uriMatcher.addURI("org.tint.providers.sslexceptionsprovider",
				"sslexceptions/#", EXCEPTIONS_ID);
	}
}
