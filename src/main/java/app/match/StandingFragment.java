/*
 * Shows the standings list. Each time the view is built, a StandingsListener wrapping a
 * LoadCallback (which holds this fragment, the root view and the RecyclerView) is subscribed with
 * addValueEventListener to the tableStanding child of a Firebase Realtime Database reference, and
 * onDestroyView unsubscribes it. Tapping a standing item forwards its GroupDetails to the host's
 * HomeListener when the host implements one.
 */
package app.match;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.worldcup.data.StandingsListener;
import app.worldcup.data.StandingsCallback;
import app.schedule.HomeListener;

import livescore.schedule.worldcup.R;

import com.google.firebase.database.FirebaseDatabase;

import schedule.football.worldcup.lib.model.GroupDetails;

import app.standings.StandingAdapter;

public class StandingFragment extends Fragment implements StandingAdapter.OnStandingItemClickListener {
    public FragmentActivity activity;
    public HomeListener listener;
    public LottieAnimationView loadingView;
    public StandingsListener standingsListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A failed cast is ignored and leaves listener null, which onItemClick checks before
            // use.
            listener = (HomeListener) context;
        } catch (ClassCastException ignored) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.ccop_fragment_standing, container, false);
        RecyclerView recyclerView = root.findViewById(R.id.rcv_standing_list);
        // Lottie animation view, kept in a field so it stays reachable after the view is built.
        loadingView = root.findViewById(R.id.animation_view);

        // The callback gets the root view and RecyclerView so it can reach them once data arrives.
        StandingsCallback standingsCallback = new LoadCallback(this, root, recyclerView);

        // A new listener is added every time the view is built, and onDestroyView removes it with
        // the view.
        standingsListener = new StandingsListener(standingsCallback);
        FirebaseDatabase.getInstance().getReference("WorldCup2022")
                .child("tableStanding")
                .addValueEventListener(standingsListener);
        Log.v("Unity", "StandingFragment create");
        return root;
    }

    @Override
    public void onDestroyView() {
        called = true;
        // Removal matches the listener instance, so it must be the same object that onCreateView
        // stored in standingsListener and subscribed to this same path.
        FirebaseDatabase.getInstance().getReference("WorldCup2022")
                .child("tableStanding").removeEventListener(standingsListener);
    }

    @Override
    public void onItemClick(GroupDetails details) {
        // Clicks are dropped when the item has no details or the host does not implement
        // HomeListener.
        if (details != null && listener != null)
            listener.onTeamSelected(details);
    }

    /**
     * Passed to StandingsListener as its StandingsCallback, carrying the fragment and the views
     * built for it in onCreateView.
     */
    public static class LoadCallback implements StandingsCallback {
        public final StandingFragment fragment;
        public final View view;
        public final RecyclerView recyclerView;

        public LoadCallback(StandingFragment fragment, View view, RecyclerView recyclerView) {
            this.fragment = fragment;
            this.view = view;
            this.recyclerView = recyclerView;
        }
    }
}
