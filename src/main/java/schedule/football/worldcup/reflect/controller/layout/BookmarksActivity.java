/*
 * Builds its list view in code. It fills a HistoryExpandableAdapter with visited, non-folder rows,
 * newest first, and opens every group. Star toggles write the bookmark flag through UrlHistory,
 * using the row id held in the button's tag. A tapped row returns its URL as result data to the
 * activity that started this one, then finishes. Export runs a BookmarksExportTask on a new cursor
 * over all rows, with this activity as its listener.
 */
package schedule.football.worldcup.reflect.controller.layout;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;

import java.util.concurrent.atomic.AtomicReference;

import app.bookmarks.provider.BookmarksProvider;
import app.browser.HistoryEntry;
import app.schedule.BookmarksExportTask;
import app.ui2.HistoryExpandableAdapter;
import export.ExportListener;
import livescore.schedule.worldcup.R;
import util.UrlHistory;

/** History by day with the bookmark star; a tapped row goes back to the browser; export to JSON. */
public class BookmarksActivity extends Activity implements ExportListener {
    /**
     * Static, so it outlives this activity instance; each export replaces the previous task in it.
     */
    public static AtomicReference<BookmarksExportTask> runningTask = new AtomicReference<>();
    public BookmarksExportTask exportTask;
    public ProgressDialog progressDialog;
    public HistoryExpandableAdapter adapter;
    public ExpandableListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.Bookmarks);
        list = new ExpandableListView(this);
        setContentView(list);
        adapter = new HistoryExpandableAdapter(this, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // Expects the button's tag to hold the row's id as a Long.
                UrlHistory.setBookmark(getContentResolver(), (Long) button.getTag(), checked);
            }
        }, getResources().getDimensionPixelSize(R.dimen.history_thumb_size));
        adapter.changeCursor(getContentResolver().query(BookmarksProvider.CONTENT_URI, null,
                "is_folder = 0 AND visits > 0", null, "visited_date DESC"));
        list.setAdapter(adapter);
        // Expands every group once, after the cursor is set, so the count covers the groups loaded
        // here.
        for (int i = 0; i < adapter.getGroupCount(); i++) list.expandGroup(i);
        list.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int group, int child, long id) {
                HistoryEntry entry = (HistoryEntry) adapter.getChild(group, child);
                // The URL travels as the result intent's data Uri, with RESULT_OK.
                setResult(RESULT_OK, new Intent().setData(Uri.parse(entry.url)));
                finish();
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Closes the cursor queried in onCreate, which the adapter holds.
        adapter.cursor.close();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, R.id.MenuExport, 0, R.string.Export);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.MenuExport) return super.onOptionsItemSelected(item);
        progressDialog = new ProgressDialog(this);
        progressDialog.show();
        exportTask = new BookmarksExportTask(this, this);
        runningTask.set(exportTask);
        // This cursor covers every row, folders and unvisited entries included, unlike the list's
        // query.
        exportTask.execute(getContentResolver().query(BookmarksProvider.CONTENT_URI, null, null, null, null));
        return true;
    }
}
