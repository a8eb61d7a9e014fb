package provider;

import android.net.Uri;

import app.bookmarks.provider.BookmarksProvider;

public class BookmarksContract {
    public static final Uri BOOKMARKS_URI = BookmarksProvider.CONTENT_URI;
}
