/*
 * RecyclerView adapter for GroupDetails rows below a single header at position 0. getItemCount
 * adds one for the header, getItemViewType marks position 0 as type 1, and onBindViewHolder
 * subtracts one to reach the list index. The header row is inflated from its own layout and
 * receives no data when bound. Each holder attaches a StandingItemClickListener, which sends the
 * tapped team to the public listener field when a caller has set it.
 */
package app.standings;

import inflater.LayoutInflaterHelper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ImageLoader;

import java.util.List;

import livescore.schedule.worldcup.R;

import app.util.AppUtils;

import schedule.football.worldcup.lib.model.GroupDetails;

public class StandingAdapter extends RecyclerView.Adapter {
    public List<GroupDetails> teams;
    public OnStandingItemClickListener listener;

    public StandingAdapter(List<GroupDetails> teams) {
        this.teams = teams;
    }

    @Override
    public int getItemCount() {
        return teams.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StandingViewHolder teamHolder = (StandingViewHolder) holder;
        // Header rows skip binding entirely and show whatever their layout contains.
        if (getItemViewType(position) == 0) {
            GroupDetails team = teams.get(position - 1);
            // If rank is missing, the adapter position is shown instead. Because of the header it
            // equals the list index plus one. For example, position 3 shows "3" for teams.get(2).
            if (!AppUtils.isEmpty(team.rank)) {
                teamHolder.orderView.setText(team.rank);
            } else {
                teamHolder.orderView.setText(position + "");
            }
            if (!AppUtils.isEmpty(team.teamName)) {
                teamHolder.teamView.setText(team.teamName);
                // VISIBLE is set again because a reused holder may have been made invisible by an
                // earlier row.
                teamHolder.teamView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE, so the view keeps its space in the layout.
                teamHolder.teamView.setVisibility(View.INVISIBLE);
            }
            ImageLoader.loadImage(team.flag, teamHolder.flagView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == 1) {
            itemView = LayoutInflaterHelper.inflate(parent, R.layout.ccop_item_standing_team_title, parent, false);
        } else {
            itemView = LayoutInflaterHelper.inflate(parent, R.layout.ccop_item_standing_team, parent, false);
        }
        return new StandingViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return 1;
        return 0;
    }

    public class StandingViewHolder extends RecyclerView.ViewHolder {
        // Owning adapter, read by the click listener
        final StandingAdapter adapter = StandingAdapter.this;
        public ImageView flagView;
        public TextView orderView;
        public TextView teamView;

        public StandingViewHolder(View item) {
            super(item);
            orderView = item.findViewById(R.id.txt_standing_order);
            teamView = item.findViewById(R.id.txt_standing_team);
            flagView = item.findViewById(R.id.imv_standing_avatar);
            item.setOnClickListener(new StandingItemClickListener(this));
        }
    }

    public interface OnStandingItemClickListener {
        void onItemClick(GroupDetails team);
    }
}
