package app.standings;

import android.view.View;

public final class StandingItemClickListener implements View.OnClickListener {
    public final StandingAdapter.StandingViewHolder holder;

    public StandingItemClickListener(StandingAdapter.StandingViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The list index is getAdapterPosition() minus one, because row 0 is the header. The range
        // check keeps header clicks and out-of-range values away from get().
        if (holder.adapter.listener != null
                && holder.getAdapterPosition() - 1 >= 0
                && holder.getAdapterPosition() - 1 < holder.adapter.teams.size()) {
            StandingAdapter adapter = holder.adapter;
            adapter.listener.onItemClick(adapter.teams.get(holder.getAdapterPosition() - 1));
        }
    }
}
