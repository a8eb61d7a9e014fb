/*
 * A grid layout manager that lays out children as GridLayoutManager does. If that layout pass
 * throws an IndexOutOfBoundsException, it catches and logs the exception instead of letting it
 * propagate to RecyclerView.
 */
package schedule.football.worldcup.set.ui;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapContentGridLayoutManager extends GridLayoutManager {

    public WrapContentGridLayoutManager(Context context, int column) {
        super(context, column);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("TAG", "meet a IOOBE in RecyclerView");
        }
    }
}
