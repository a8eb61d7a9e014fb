/*
 * Turns a URL suggestion cursor row into its completion text by reading the current row's "url"
 * column; the constructor ignores the url bar.
 */
package app.urlbar.support;

import android.database.Cursor;
import android.widget.SimpleCursorAdapter;

import schedule.football.worldcup.reflect.controller.ads.TabletUrlBar;

public class CursorSuggestionConverter implements SimpleCursorAdapter.CursorToStringConverter {

    public CursorSuggestionConverter(TabletUrlBar urlBar) {

    }

    @Override
    public CharSequence convertToString(Cursor cur) {
        int index = cur.getColumnIndex("url");
        return cur.getString(index);
    }
}
