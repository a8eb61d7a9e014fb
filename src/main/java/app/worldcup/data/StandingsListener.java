/*
 * Fills the StandingFragment's list with the group-stage standings read from the database, or
 * shows the empty view when there is nothing to show. The snapshot becomes one TableStanding, and
 * only its groupStage list is displayed, through a StandingGroupAdapter in a vertical linear
 * layout with the fragment set as the adapter's listener. Whatever the outcome, the loading
 * animation stops and its view is hidden.
 */
package app.worldcup.data;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

import java.util.List;

import app.match.StandingFragment;
import app.standing.StandingGroupAdapter;

import livescore.schedule.worldcup.R;

import schedule.football.worldcup.lib.model.StandingGroup;
import schedule.football.worldcup.lib.model.TableStanding;

/**
 * Expects a StandingFragment.LoadCallback. The cast fails with ClassCastException for any other
 * StandingsCallback.
 */
public class StandingsListener implements ValueEventListener {
    public final StandingsCallback fragment;

    public StandingsListener(StandingsCallback fragmentRef) {
        this.fragment = fragmentRef;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        if (fragment != null) {
            StandingFragment.LoadCallback loadCallback = (StandingFragment.LoadCallback) fragment;
            StandingFragment standingFragment = loadCallback.fragment;
            // Error and empty results look the same: the loading view is gone, the empty view
            // visible and the list invisible.
            standingFragment.loadingView.cancelAnimation();
            standingFragment.loadingView.setVisibility(View.GONE);
            loadCallback.view.findViewById(R.id.ll_empty).setVisibility(View.VISIBLE);
            loadCallback.recyclerView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Conversion runs before the callback check, so it happens even when no fragment is
        // attached.
        TableStanding list = CustomClassMapper.convertToCustomClass(dataSnapshot.node.node.getValue(), TableStanding.class);
        if (fragment != null) {
            StandingFragment.LoadCallback loadCallback = (StandingFragment.LoadCallback) fragment;
            List<StandingGroup> groupStage;
            // Three cases lead to the empty view: no standing, a null groupStage, or an empty one.
            // groupStage is assigned inside the condition so the size check can reuse it.
            if (list != null && (groupStage = list.groupStage) != null && groupStage.size() > 0) {
                StandingGroupAdapter adapter = new StandingGroupAdapter(list.groupStage, loadCallback.fragment.activity);
                StandingFragment standingFragment = loadCallback.fragment;
                adapter.listener = standingFragment;
                // LinearLayoutManager lays items out vertically by default.
                loadCallback.recyclerView.setLayoutManager(new LinearLayoutManager(standingFragment.activity));
                loadCallback.recyclerView.setAdapter(adapter);
            } else {
                loadCallback.view.findViewById(R.id.ll_empty).setVisibility(View.VISIBLE);
                loadCallback.recyclerView.setVisibility(View.INVISIBLE);
            }
            // Runs on both branches, after the list or the empty view has been set.
            StandingFragment standingFragment = loadCallback.fragment;
            standingFragment.loadingView.cancelAnimation();
            standingFragment.loadingView.setVisibility(View.GONE);
        }
    }
}
