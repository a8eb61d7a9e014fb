/*
 * Shows the MATCH_STATS list of the TableMatches passed as the matchDetail argument. An empty
 * state appears instead when the argument is missing, is of another type, or has null or empty
 * stats. The row width is worked out from the screen width and handed to MatchStatsAdapter.
 */
package app.stats;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.adapters.MatchStatsAdapter;

import java.io.Serializable;

import livescore.schedule.worldcup.R;

import schedule.football.worldcup.lib.model.TableMatches;

/**
 * Lists the MATCH_STATS of the TableMatches read under "matchDetail"; none shows the empty state.
 */
public class MatchStatsFragment extends Fragment {
    public FragmentActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.ccop_fragment_match_stats, container, false);
        RecyclerView recyclerView = root.findViewById(R.id.rcv_match_stats);
        Serializable serializable = arguments.getSerializable("matchDetail");
        // instanceof also rejects null, so a missing argument takes the empty branch.
        if (serializable instanceof TableMatches && ((TableMatches) serializable).MATCH_STATS != null
                && ((TableMatches) serializable).MATCH_STATS.size() > 0) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // For example, a display 1080 pixels wide with match_stats_padding resolving to 48
            // pixels gives a row width of 1080 - 2 * 48 = 984.
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // The rows span the screen less the list's padding on both sides.
            float width = displayMetrics.widthPixels - 2 * getResources().getDimension(R.dimen.match_stats_padding);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.setAdapter(new MatchStatsAdapter(((TableMatches) serializable).MATCH_STATS, width));
        } else {
            // The empty view is shown and the list leaves the layout; no adapter is set.
            root.findViewById(R.id.ll_match_empty).setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        return root;
    }
}
