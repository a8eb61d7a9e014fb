/*
 * Lists standing groups as cards, each with the group name and two vertical lists over the same
 * group.details. A StandingAdapter shows the teams and forwards clicks to listener. A
 * StandingsAdapter shows the stats, and its listener is one PopupHolder shared by all cards. Both
 * inner adapters are rebuilt on every bind, while each holder sets up its layout managers only
 * once.
 */
package app.standing;

import android.content.Context;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.standings.StandingAdapter;
import inflater.LayoutInflaterHelper;
import app.web.StandingsAdapter;
import livescore.schedule.worldcup.R;
import oa.PopupHolder;
import schedule.football.worldcup.lib.model.StandingGroup;

/**
 * One card per group: its name, the team column and the stats table beside it.
 */
public class StandingGroupAdapter extends RecyclerView.Adapter<StandingGroupAdapter.GroupViewHolder> {
    public final List<StandingGroup> groups;
    public final Context context;
    public final PopupHolder popupHolder;
    /**
     * Read at bind time, so it must be set before rows bind; rows already bound keep the earlier
     * value.
     */
    public StandingAdapter.OnStandingItemClickListener listener;

    public StandingGroupAdapter(List<StandingGroup> groups, Context context) {
        this.groups = groups;
        this.context = context;
        // One PopupHolder for the whole adapter, so every stats table reports to the same holder.
        popupHolder = new PopupHolder(context);
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.ccop_item_standing_group, parent, false));
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        StandingGroup group = groups.get(position);
        holder.nameView.setText(group.groupName);
        // Fresh adapters on each bind replace the previous group's adapters when a card is
        // recycled.
        StandingAdapter teams = new StandingAdapter(group.details);
        teams.listener = listener;
        holder.teamList.setAdapter(teams);
        StandingsAdapter stats = new StandingsAdapter(group.details);
        stats.listener = popupHolder;
        holder.statsList.setAdapter(stats);
    }

    /**
     * An inner, non-static class, so its constructor can use the adapter's context for the layout
     * managers.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public RecyclerView teamList;
        public RecyclerView statsList;

        public GroupViewHolder(View item) {
            super(item);
            nameView = item.findViewById(R.id.txt_standing_group_name);
            teamList = item.findViewById(R.id.rcv_standing_team);
            statsList = item.findViewById(R.id.rcv_standing_stats);
            // Layout managers are set once per holder rather than on each bind.
            teamList.setLayoutManager(new LinearLayoutManager(context));
            statsList.setLayoutManager(new LinearLayoutManager(context));
        }
    }
}
