/*
 * Subclasses choose the layout, which must contain the StartPageBookmarks list and the
 * StartPageUrl field. The adapter is built in onCreateView and refilled from UrlHistory each time
 * the fragment is shown again. Its cursor is dropped in onDestroyView. Both a row tap and the
 * field's editor action pass a URL string to listener, which must be set before either can happen.
 */
package bookmarks;

import android.app.Fragment;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import livescore.schedule.worldcup.R;
import util.UrlHistory;

/** Start page: the most visited pages and a URL field; a choice goes to the listener. */
public abstract class BaseFragment extends Fragment {
    public interface Listener {
        void onUrlEntered(String url);
    }

    public Listener listener;
    public SimpleCursorAdapter adapter;

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        // Starts with a null cursor that refresh then fills; the title and url columns map to the
        // two text lines of the built-in two-line row.
        adapter = new SimpleCursorAdapter(getActivity(), android.R.layout.simple_list_item_2, null,
                new String[] {"title", "url"}, new int[] {android.R.id.text1, android.R.id.text2}, 0);
        ListView list = root.findViewById(R.id.StartPageBookmarks);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A cursor adapter's getItem returns the cursor moved to that row, so its url
                // column holds the tapped page.
                Cursor c = (Cursor) adapter.getItem(position);
                listener.onUrlEntered(c.getString(c.getColumnIndex("url")));
            }
        });
        final EditText field = root.findViewById(R.id.StartPageUrl);
        field.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action, not only Go, sends the field's raw text, and returning true
                // consumes the action.
                listener.onUrlEntered(field.getText().toString());
                return true;
            }
        });
        refresh();
        return root;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The adapter check skips a visibility change that arrives before onCreateView has built
        // the adapter.
        if (!hidden && adapter != null) refresh();
    }

    @Override
    public void onDestroyView() {
        // changeCursor(null) closes the old cursor, so the history query does not outlive the
        // view.
        adapter.changeCursor(null);
        super.onDestroyView();
    }

    public void refresh() {
        adapter.changeCursor(UrlHistory.query(getActivity().getContentResolver(), null));
    }
}
