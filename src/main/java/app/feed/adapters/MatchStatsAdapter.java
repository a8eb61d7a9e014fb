/*
 * Shows match statistics as list rows: two team values with a suffix, a title, and two bars whose
 * widths split the row in proportion to the values. onCreateViewHolder inflates a row, and the
 * holder looks up its views and attaches a click listener. onBindViewHolder then fills those views
 * from the list entry at the same position. totalWidth comes from the caller and is shared by
 * every row.
 */
package app.feed.adapters;

import inflater.LayoutInflaterHelper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import livescore.schedule.worldcup.R;

import app.util.AppUtils;

import schedule.football.worldcup.lib.model.MatchStats;

public class MatchStatsAdapter extends RecyclerView.Adapter {

    /**
     * Row width in the same units as Resources.getDimension (pixels); half of it, less the middle
     * dimension, is the most one bar can take.
     */
    public float totalWidth;
    public List<MatchStats> stats;

    public MatchStatsAdapter(List<MatchStats> stats, float width) {
        this.stats = stats;
        this.totalWidth = width;
    }

    @Override
    public int getItemCount() {
        return stats.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MatchStatsViewHolder viewHolder = (MatchStatsViewHolder) holder;
        MatchStats item = stats.get(position);
        if (item != null) {
            // The int cast and compare drop a trailing ".0" from whole numbers: 3.0 with suffix
            // "%" shows "3 %", while 3.5 shows "3.5 %".
            int value1 = (int) item.team1;
            AppUtils.setText(viewHolder.valueText, (item.team1 == value1 ? String.valueOf(value1) : String
                    .valueOf(item.team1)) + " " + item.suffix);
            int value2 = (int) item.team2;
            AppUtils.setText(viewHolder.value2Text, (item.team2 == value2 ? String.valueOf(value2) : String
                    .valueOf(item.team2)) + " " + item.suffix);
            AppUtils.setText(viewHolder.titleText, item.stats);

            float team1 = 0;
            float team2 = 0;
            // A sum of zero would mean dividing by zero below, so both bars keep width 0 and the
            // row shows no bars.
            float measure1 = item.team1 + item.team2;
            if (measure1 == 0) {

            } else {
                // Each bar gets a share of half the width left after the middle gap. With
                // totalWidth 600 and a middle of 100, measure1 is 250; values 3 and 1 give 187.5
                // and 62.5, cast later to 187 and 62.
                measure1 = (totalWidth - viewHolder.itemView.getResources().getDimension(R.dimen
                        .item_match_stats_middle)) / 2;
                team1 = measure1 * (item.team1 / (item.team1 + item.team2));
                team2 = measure1 * (item.team2 / (item.team1 + item.team2));

                // A negative stat gives a negative share, and a bar cannot have negative width, so
                // it is clamped to 0.
                if (team1 < 0) {
                    team1 = 0;
                }
                if (team2 < 0) {
                    team2 = 0;
                }
            }
            // Widths are truncated to whole pixels, and setLayoutParams is called so the new width
            // takes effect on a recycled row.
            ViewGroup.LayoutParams layoutParams = viewHolder.team1Bar.getLayoutParams();
            layoutParams.width = (int) team1;
            viewHolder.team1Bar.setLayoutParams(layoutParams);
            layoutParams = viewHolder.team2Bar.getLayoutParams();
            layoutParams.width = (int) team2;
            viewHolder.team2Bar.setLayoutParams(layoutParams);

            // The computed widths are compared, not the raw values, so a zero-sum row falls into
            // the equal branch. The longer bar gets bottom_nav_text_selected and the shorter gets
            // match_stats_background_team.
            if (team1 == team2) {
                viewHolder.team1Bar.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView
                        .getContext(), R.color.bottom_nav_text_selected));
                viewHolder.team2Bar.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView
                        .getContext(), R.color.bottom_nav_text_selected));
            } else if (team1 < team2) {
                viewHolder.team1Bar.setBackgroundColor(ContextCompat.getColor(viewHolder
                        .itemView.getContext(), R.color.match_stats_background_team));
                viewHolder.team2Bar.setBackgroundColor(ContextCompat.getColor(viewHolder
                        .itemView.getContext(), R.color.bottom_nav_text_selected));
            } else {
                viewHolder.team1Bar.setBackgroundColor(ContextCompat.getColor(viewHolder
                        .itemView.getContext(), R.color.bottom_nav_text_selected));
                viewHolder.team2Bar.setBackgroundColor(ContextCompat.getColor(viewHolder
                        .itemView.getContext(), R.color.match_stats_background_team));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflaterHelper.inflate(parent, R.layout.ccop_item_match_stats,
                parent, false);
        return new MatchStatsViewHolder(itemView);
    }

    public class MatchStatsViewHolder extends RecyclerView.ViewHolder {
        public TextView valueText;
        public TextView titleText;
        public TextView value2Text;
        public View team1Bar;
        public View team2Bar;

        public MatchStatsViewHolder(View itemView) {
            super(itemView);
            valueText = itemView.findViewById(R.id.txt_match_stats_value);
            titleText = itemView.findViewById(R.id.txt_match_stats_title);
            value2Text = itemView.findViewById(R.id.txt_match_stats_value2);
            team1Bar = itemView.findViewById(R.id.vie_match_stats_team1);
            team2Bar = itemView.findViewById(R.id.vie_match_stats_team2);

            // The listener holds this holder, but its onClick is empty.
            itemView.setOnClickListener(new StatsItemClickListener(this));
        }
    }
}
