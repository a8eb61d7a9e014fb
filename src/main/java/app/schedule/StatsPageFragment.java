/*
 * Shows one group's ranking, taken from the cached CurrentState.root.tableStats. The group is
 * picked by the index argument, and the goals argument string is passed on to StatsAdapter.
 */
package app.schedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.comment.CurrentState;
import app.events.StatsAdapter;
import livescore.schedule.worldcup.R;

/**
 * One stats page: the ranking of the group at argument "index", titled by argument "goals".
 */
public class StatsPageFragment extends Fragment {
    public FragmentActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root of the layout is the RecyclerView itself, so it is cast and returned directly.
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.ccop_fragment_stats_page, container, false);
        // The stats must already be loaded into CurrentState.root and index must fall inside
        // tableStats, otherwise this line throws.
        StatsAdapter adapter = new StatsAdapter(CurrentState.root.tableStats.get(arguments.getInt("index")).details, arguments.getString("goals"));
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        return list;
    }
}
