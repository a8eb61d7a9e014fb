/*
 * Adapts a cursor of history rows to suggestion rows: SimpleCursorAdapter copies the title and url
 * columns into two text views, and bindView wires each row's insert button to report that row's
 * URL to the listener given at construction.
 */
package suggestion;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.SimpleCursorAdapter;

import livescore.schedule.worldcup.R;

/** URL suggestions from history; a row's insert button puts its URL in the field. */
public class SuggestionList extends SimpleCursorAdapter {
    public interface OnSuggestionSelectedListener {
        void onSuggestionSelected(String url);
    }

    public final OnSuggestionSelectedListener listener;

    public SuggestionList(Context context, OnSuggestionSelectedListener listener) {
        // The adapter starts with a null cursor and flags 0, so rows appear only once a cursor is
        // supplied; it must hold title and url columns, plus the _id column CursorAdapter needs.
        super(context, R.layout.csuggestion_row, null, new String[] {"title", "url"},
                new int[] {R.id.SuggestionTitle, R.id.SuggestionUrl}, 0);
        this.listener = listener;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        super.bindView(view, context, cursor);
        // The URL is read now and captured, because the cursor moves to other rows after binding;
        // a recycled row gets a fresh click listener each time it is bound.
        final String url = cursor.getString(cursor.getColumnIndex("url"));
        view.findViewById(R.id.SuggestionInsert).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSuggestionSelected(url);
            }
        });
    }
}
