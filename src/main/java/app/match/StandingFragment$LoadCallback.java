package app.match;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.worldcup.data.TableCallback;

public class StandingFragment$LoadCallback implements TableCallback {
    public final StandingFragment this$0;
    public final View val$view;
    public final RecyclerView val$recyclerView;

    public StandingFragment$LoadCallback(StandingFragment fragment, View view, RecyclerView recyclerView) {
        this$0 = fragment;
        val$view = view;
        val$recyclerView = recyclerView;
    }
}
