package app.player;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.worldcup.data.PlayersCallback;

public class PlayersFragment$LoadCallback implements PlayersCallback {
    public final PlayersFragment this$0;
    public final View val$view;
    public final RecyclerView val$recyclerView;

    public PlayersFragment$LoadCallback(PlayersFragment fragment, View view, RecyclerView recyclerView) {
        this$0 = fragment;
        val$view = view;
        val$recyclerView = recyclerView;
    }
}
