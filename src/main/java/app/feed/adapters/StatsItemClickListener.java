/*
 * Click listener set on every match stats row; it keeps the row's holder, but onClick does
 * nothing, so taps have no effect.
 */
package app.feed.adapters;

import android.view.View;

public final class StatsItemClickListener implements View.OnClickListener {
    public final MatchStatsAdapter.MatchStatsViewHolder viewHolder;

    public StatsItemClickListener(MatchStatsAdapter.MatchStatsViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        // Clicking a stats row does nothing.
    }
}
