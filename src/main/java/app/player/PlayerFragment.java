/*
 * Inflates the players grid and keeps a database value listener on the tablePlayer child for as
 * long as the view exists. The listener is created in onCreateView with a LoadCallback that holds
 * this fragment, the root view and the RecyclerView. onDestroyView removes that same instance, so
 * the playersListener field must not be replaced in between. The activity is cached in onCreate
 * and the loading animation view in onCreateView.
 */
package app.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.database.FirebaseDatabase;

import app.schedule.PlayerAdapter;
import app.worldcup.data.PlayersCallback;
import app.worldcup.data.PlayersListener;
import livescore.schedule.worldcup.R;

/**
 * Players tab: the players read from "WorldCup2022/tablePlayer" in a grid.
 */
public class PlayerFragment extends Fragment implements PlayerAdapter.Callback {
    public FragmentActivity activity;
    public LottieAnimationView loadingView;
    public PlayersListener playersListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.ccop_fragment_player, container, false);
        RecyclerView recyclerView = root.findViewById(R.id.rcv_player_list);
        loadingView = root.findViewById(R.id.animation_view);
        // A new listener is made for each view so that a recreated view never reaches the old
        // callback's views. It is kept in a field so the exact instance can be detached later.
        playersListener = new PlayersListener(new LoadCallback(this, root, recyclerView));
        // addValueEventListener delivers the current value and then every later change until the
        // listener is removed.
        FirebaseDatabase.getInstance().getReference("WorldCup2022")
                .child("tablePlayer")
                .addValueEventListener(playersListener);
        return root;
    }

    @Override
    public void onDestroyView() {
        called = true;
        // Detaching here stops updates from reaching a callback that still holds the destroyed
        // views.
        FirebaseDatabase.getInstance().getReference("WorldCup2022")
                .child("tablePlayer").removeEventListener(playersListener);
    }

    /**
     * Holds the fragment, its root view and the list, and is handed to the players listener.
     */
    public static class LoadCallback implements PlayersCallback {
        public final PlayerFragment fragment;
        public final View view;
        public final RecyclerView recyclerView;

        public LoadCallback(PlayerFragment fragment, View view, RecyclerView recyclerView) {
            this.fragment = fragment;
            this.view = view;
            this.recyclerView = recyclerView;
        }
    }
}
