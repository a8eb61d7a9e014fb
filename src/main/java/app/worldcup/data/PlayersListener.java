/*
 * Shows the player list in a PlayerFragment after a database read. It decodes the snapshot as a
 * list of TablePlayer and fills the recycler view with a three-column grid and a PlayerAdapter, or
 * shows the empty view when there are no players. Whenever the callback is set, the loading
 * animation is then stopped and hidden.
 */
package app.worldcup.data;

import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.List;

import livescore.schedule.worldcup.R;

import app.player.PlayerFragment;
import app.schedule.PlayerAdapter;

import schedule.football.worldcup.lib.model.TablePlayer;
import schedule.football.worldcup.set.ui.WrapContentGridLayoutManager;

/**
 * Expects a PlayerFragment.LoadCallback. Any other PlayersCallback fails the cast on either path.
 */
public class PlayersListener implements ValueEventListener {
    public final PlayersCallback fragment;

    public PlayersListener(PlayersCallback fragmentRef) {
        this.fragment = fragmentRef;
    }

    /**
     * A read error leaves the same screen state as an empty result.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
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
    public void onDataChange(DataSnapshot dataSnapshot) {
        // GenericTypeIndicator keeps the List<TablePlayer> element type, which a plain class
        // argument would lose to erasure.
        List<TablePlayer> list = dataSnapshot.getValue(new GenericTypeIndicator<List<TablePlayer>>() {});
        // With a null callback no UI work is done, though the list has already been decoded.
        if(fragment != null){
            PlayerFragment.LoadCallback loadCallback = (PlayerFragment.LoadCallback) fragment;
            // A null or empty player list shows the empty view and hides the list, which keeps its
            // space.
            if (list != null && list.size() > 0) {
                WrapContentGridLayoutManager manager = new WrapContentGridLayoutManager(loadCallback.fragment.activity, 3);
                PlayerAdapter adapter = new PlayerAdapter(list);
                adapter.callback = loadCallback.fragment;
                loadCallback.recyclerView.setLayoutManager(manager);
                loadCallback.recyclerView.setAdapter(adapter);
            } else {
                loadCallback.view.findViewById(R.id.ll_empty).setVisibility(View.VISIBLE);
                loadCallback.recyclerView.setVisibility(View.INVISIBLE);
            }
            // The loading view is hidden on both branches, after the list or the empty view has
            // been set up.
            PlayerFragment playersFragment = loadCallback.fragment;
            playersFragment.loadingView.cancelAnimation();
            playersFragment.loadingView.setVisibility(View.GONE);
        }
    }
}
