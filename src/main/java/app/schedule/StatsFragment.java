/*
 * Inflates the stats screen and keeps a database value listener on the tableStats child for as
 * long as the view exists. The listener is created in onCreateView with a LoadCallback that holds
 * this fragment, the root view and the SmartTabLayout. onDestroyView removes that same instance,
 * so the statsListener field must not be replaced in between. The activity is cached in onCreate
 * and the loading animation view in onCreateView.
 */
package app.schedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.database.FirebaseDatabase;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import app.worldcup.data.StatsCallback;
import app.worldcup.data.StatsListener;
import livescore.schedule.worldcup.R;

/**
 * Stats tab: one page per stats group read from "WorldCup2022/tableStats".
 */
public class StatsFragment extends Fragment {
    public FragmentActivity activity;
    public LottieAnimationView loadingView;
    public StatsListener statsListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.ccop_fragment_stats, container, false);
        loadingView = root.findViewById(R.id.animation_view);
        SmartTabLayout tabLayout = root.findViewById(R.id.stl_stats);
        // A new listener is made for each view so that a recreated view never reaches the old
        // callback's views. It is kept in a field so the exact instance can be detached later.
        statsListener = new StatsListener(new LoadCallback(this, root, tabLayout));
        // addValueEventListener delivers the current value and then every later change until the
        // listener is removed.
        FirebaseDatabase.getInstance().getReference("WorldCup2022")
                .child("tableStats")
                .addValueEventListener(statsListener);
        return root;
    }

    @Override
    public void onDestroyView() {
        called = true;
        // Detaching here stops updates from reaching a callback that still holds the destroyed
        // views.
        FirebaseDatabase.getInstance().getReference("WorldCup2022")
                .child("tableStats").removeEventListener(statsListener);
    }

    /**
     * Holds the fragment, its root view and the tab strip, and is handed to the stats listener.
     */
    public static class LoadCallback implements StatsCallback {
        public final StatsFragment fragment;
        public final View view;
        public final SmartTabLayout tabLayout;

        public LoadCallback(StatsFragment fragment, View view, SmartTabLayout tabLayout) {
            this.fragment = fragment;
            this.view = view;
            this.tabLayout = tabLayout;
        }
    }
}
