/*
 * A LinearLayoutManager whose only change is to catch an IndexOutOfBoundsException thrown during
 * child layout.
 */
package schedule.football.worldcup.reflect.controller;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        // The one-argument super constructor gives a vertical, non-reversed layout.
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // As in WrapContentGridLayoutManager: an IOOBE from a list that shrank is logged, not thrown.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("TAG", "meet a IOOBE in RecyclerView");
        }
    }
}
