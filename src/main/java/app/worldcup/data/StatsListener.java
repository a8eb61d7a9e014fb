/*
 * Builds the statistics tabs of a StatsFragment from a database read. The snapshot is decoded as a
 * list of TableStats and stored on the shared CurrentState root. Each entry then becomes a
 * StatsPageFragment tab page that receives its index and a group label, and the pages go to a
 * ViewPager bound to the fragment's tab layout. An empty or missing list shows the empty view
 * instead, and the loading view is stopped and hidden afterwards.
 */
package app.worldcup.data;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import app.comment.CurrentState;
import app.pager.FragmentPagerItemAdapter;
import app.pager.TabItem;
import app.pager.TabItemList;
import app.schedule.StatsFragment;
import app.schedule.StatsPageFragment;

import java.util.List;

import livescore.schedule.worldcup.R;

import schedule.football.worldcup.lib.model.TableRoot;
import schedule.football.worldcup.lib.model.TableStats;

/**
 * Only works with a StatsFragment.LoadCallback. Any other StatsCallback fails with
 * ClassCastException on either path.
 */
public class StatsListener implements ValueEventListener {
    public final StatsCallback callback;

    public StatsListener(StatsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        if (callback != null) {
            StatsFragment.LoadCallback loadCallback = (StatsFragment.LoadCallback) callback;
            StatsFragment fragment = loadCallback.fragment;
            // On error the loading view is gone, the empty view is visible and the tabs are
            // invisible but keep their space.
            fragment.loadingView.cancelAnimation();
            fragment.loadingView.setVisibility(View.GONE);
            loadCallback.view.findViewById(R.id.ll_empty).setVisibility(View.VISIBLE);
            loadCallback.tabLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        List<TableStats> output = dataSnapshot.getValue(new GenericTypeIndicator<List<TableStats>>() {});
        if (callback != null) {
            StatsFragment.LoadCallback loadCallback = (StatsFragment.LoadCallback) callback;
            if (output != null && output.size() > 0) {
                // The root is reused if present, so the tables already stored on it are kept.
                if (CurrentState.root == null) {
                    CurrentState.root = new TableRoot();
                }
                CurrentState.root.tableStats = output;
                TabItemList pages = new TabItemList(loadCallback.fragment.activity);
                for (int i = 0; i < output.size(); i++) {
                    TableStats stats = output.get(i);
                    // Any group name containing "card" is labelled Cards in the bundle, while the
                    // tab title keeps the raw name. Example: nameGroup "yellow cards" gives the
                    // bundle value Cards and the tab "yellow cards". The label is stored under the
                    // key goals.
                    String group = stats.nameGroup.contains("card") ? "Cards" : stats.nameGroup;
                    Bundle bundle = new Bundle();
                    // index is the entry's position in output, which is also its position in the
                    // stored tableStats.
                    bundle.putInt("index", i);
                    bundle.putString("goals", group);
                    String nameGroup = stats.nameGroup;
                    pages.add(new TabItem(nameGroup, 1.0F, StatsPageFragment.class.getName(), bundle));
                }
                if (pages.size() > 0) {
                    FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(loadCallback.fragment.activity.getSupportFragmentManager(), pages);
                    ViewPager pager = (ViewPager) loadCallback.view.findViewById(R.id.vp_stats);
                    pager.setAdapter(adapter);
                    // The pager is looked up in the fragment's root view and then bound to the tab
                    // layout, so the tabs follow the adapter's pages.
                    loadCallback.tabLayout.setViewPager(pager);
                } else {
                    loadCallback.tabLayout.setVisibility(View.INVISIBLE);
                }
            } else {
                loadCallback.view.findViewById(R.id.ll_empty).setVisibility(View.VISIBLE);
                loadCallback.tabLayout.setVisibility(View.INVISIBLE);
            }
            StatsFragment fragment = loadCallback.fragment;
            fragment.loadingView.cancelAnimation();
            fragment.loadingView.setVisibility(View.GONE);
        }
    }
}
