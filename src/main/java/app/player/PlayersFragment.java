package app.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.worldcup.data.PlayersListener;
import livescore.schedule.worldcup.R;
import remote.RemoteTableClient;

/**
 * Players tab: the players read from "WorldCup2022/tablePlayer" in a grid.
 */
public class PlayersFragment extends PlayerScreen {
    public FragmentActivity activity;
    public LottieAnimationView loadingView;
    public PlayersListener playersListener;

    @Override
    public void M(Bundle savedInstanceState) {
        super.M(savedInstanceState);
        activity = k();
        Y = activity;
    }

    @Override
    public View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.ccop_fragment_player, container, false);
        RecyclerView recyclerView = root.findViewById(R.id.rcv_player_list);
        loadingView = root.findViewById(R.id.animation_view);
        playersListener = new PlayersListener(new PlayersFragment$LoadCallback(this, root, recyclerView));
        RemoteTableClient.getInstance().getReference("WorldCup2022")
                .child("tablePlayer").query()
                .addListener(playersListener);
        return root;
    }

    @Override
    public void P() {
        I = true;
        RemoteTableClient.getInstance().getReference("WorldCup2022")
                .child("tablePlayer").query().removeListener(playersListener);
    }
}
