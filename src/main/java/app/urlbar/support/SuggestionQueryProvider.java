/*
 * Supplies cursors for url bar suggestions by querying URL history through the bar's context
 * content resolver, with the typed text as the filter.
 */
package app.urlbar.support;

import android.database.Cursor;
import android.widget.FilterQueryProvider;

import util.UrlHistory;

import schedule.football.worldcup.reflect.controller.ads.TabletUrlBar;

public class SuggestionQueryProvider implements FilterQueryProvider {
    public final TabletUrlBar urlBar;

    public SuggestionQueryProvider(TabletUrlBar urlBar) {
        this.urlBar = urlBar;
    }

    @Override
    public Cursor runQuery(CharSequence constraint) {
        // Both a null and an empty constraint pass null to UrlHistory.query, so they give the same
        // result.
        if (constraint != null && constraint.length() > 0) {
            return UrlHistory.query(urlBar.context.getContentResolver(), constraint.toString());
        } else {
            return UrlHistory.query(urlBar.context.getContentResolver(), null);
        }
    }
}
