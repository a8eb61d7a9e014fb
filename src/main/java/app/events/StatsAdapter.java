/*
 * RecyclerView adapter that shows a list of StatsDetails below one header row. Position 0 is the
 * header with view type 1, and every other position maps to list index position minus one.
 * onCreateViewHolder chooses the layout by view type, but both types use StatsViewHolder. Each
 * holder attaches a StatsItemClickListener, which passes the tapped item to the adapter's public
 * listener field when a caller has set it.
 */
package app.events;

import inflater.LayoutInflaterHelper;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ImageLoader;

import java.util.List;

import livescore.schedule.worldcup.R;

import app.util.AppUtils;

import schedule.football.worldcup.lib.model.StatsDetails;

public class StatsAdapter extends RecyclerView.Adapter {
    public List<StatsDetails> stats;
    public StatsAdapter.OnStatsItemClickListener listener;
    public String title;

    public StatsAdapter(List<StatsDetails> stats, String title) {
        this.stats = stats;
        this.title = title;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still shows the header.
        return stats.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StatsViewHolder statsHolder = (StatsViewHolder) holder;
        if (getItemViewType(position) == 0) {
            // Subtracts one to skip the header. For example, position 1 reads stats.get(0).
            StatsDetails detail = stats.get(position - 1);
            AppUtils.setText(statsHolder.orderView, detail.rank);
            Log.v("Unity", "flag: " + detail.flag);
            ImageLoader.loadImage(detail.flag, statsHolder.avatarView);
            // Empty player, team or goal values leave the corresponding view untouched.
            if (!AppUtils.isEmpty(detail.player)) {
                statsHolder.playerView.setText(detail.player);
            }
            if (!AppUtils.isEmpty(detail.teamName)) {
                statsHolder.teamView.setText(detail.teamName);
            }
            if (!AppUtils.isEmpty(detail.goal)) {
                statsHolder.goalsView.setText(detail.goal);
            }
        } else if (getItemViewType(position) == 1) {
            // The header row shows the adapter's title in the goals column.
            statsHolder.goalsView.setText(title);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // Must agree with getItemViewType: type 1 is only ever returned for position 0.
        if (viewType == 1) {
            itemView = LayoutInflaterHelper.inflate(parent, R.layout.ccop_item_stats_title, parent, false);
        } else {
            itemView = LayoutInflaterHelper.inflate(parent, R.layout.ccop_item_stats, parent, false);
        }
        return new StatsViewHolder(itemView);
    }


    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return 1;
        return 0;
    }

    /**
     * Each holder keeps a reference to its owning adapter, so the click listener can reach the
     * list and the callback.
     */
    public class StatsViewHolder extends RecyclerView.ViewHolder {
        // Owning adapter, read by the click listener
        final StatsAdapter adapter = StatsAdapter.this;
        public ImageView avatarView;
        public TextView orderView;
        public TextView playerView;
        public TextView teamView;
        public TextView goalsView;

        public StatsViewHolder(View item) {
            super(item);
            avatarView = item.findViewById(R.id.imv_stats_avatar);
            orderView = item.findViewById(R.id.txt_stats_order);
            playerView = item.findViewById(R.id.txt_stats_player);
            teamView = item.findViewById(R.id.txt_stats_team);
            goalsView = item.findViewById(R.id.txt_stats_goals);
            // One listener per holder, created once. It reads the adapter position at click time,
            // so it stays correct when the holder is reused for another row.
            item.setOnClickListener(new StatsItemClickListener(this));
        }
    }

    public interface OnStatsItemClickListener {
        void onItemClick(StatsDetails stats);
    }
}
