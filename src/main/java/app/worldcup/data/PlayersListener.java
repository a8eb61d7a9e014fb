package app.worldcup.data;

import android.view.View;

import java.util.List;

import livescore.schedule.worldcup.R;

import app.player.PlayerFragment;
import app.schedule.PlayerAdapter;

import schedule.football.worldcup.lib.model.TablePlayer;
import schedule.football.worldcup.set.ui.WrapContentGridLayoutManager;

/**
 * Expects a PlayerFragment.LoadCallback. Any other PlayersCallback fails the cast on either path.
 */
public class PlayersListener implements j5.p {
    public final PlayersCallback fragment;

    public PlayersListener(PlayersCallback fragmentRef) {
        this.fragment = fragmentRef;
    }

    @Override
    public void a(j5.b_2 databaseError) {
        if(fragment != null){
            PlayerFragment.LoadCallback loadCallback = (PlayerFragment.LoadCallback) fragment;
            PlayerFragment playersFragment = loadCallback.fragment;
            playersFragment.loadingView.cancelAnimation();
            playersFragment.loadingView.setVisibility(View.GONE);
            loadCallback.view.findViewById(R.id.ll_empty).setVisibility(View.VISIBLE);
            loadCallback.recyclerView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void b(j5.a_2 dataSnapshot) {
        List<TablePlayer> list = dataSnapshot.b(new j5.i_2<List<TablePlayer>>() {});
        if(fragment != null){
            PlayerFragment.LoadCallback loadCallback = (PlayerFragment.LoadCallback) fragment;
            // A null or empty player list shows the empty view and hides the list, which keeps its
            // space.
            if (list != null && list.size() > 0) {
                // Players are laid out three per row.
                WrapContentGridLayoutManager manager = new WrapContentGridLayoutManager(loadCallback.fragment.activity, 3);
                PlayerAdapter adapter = new PlayerAdapter(list);
                adapter.callback = loadCallback.fragment;
                loadCallback.recyclerView.setLayoutManager(manager);
                loadCallback.recyclerView.setAdapter(adapter);
            } else {
                loadCallback.view.findViewById(R.id.ll_empty).setVisibility(View.VISIBLE);
                loadCallback.recyclerView.setVisibility(View.INVISIBLE);
            }
            // The loading view is hidden after either branch.
            PlayerFragment playersFragment = loadCallback.fragment;
            playersFragment.loadingView.cancelAnimation();
            playersFragment.loadingView.setVisibility(View.GONE);
        }
    }
}
