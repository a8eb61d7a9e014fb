/*
 * Forwards a click on a stats row to the adapter's listener, but only when a listener is set and
 * the holder's position minus the header maps to a valid list index.
 */
package app.events;

import android.view.View;

public final class StatsItemClickListener implements View.OnClickListener {
    public final StatsAdapter.StatsViewHolder holder;

    public StatsItemClickListener(StatsAdapter.StatsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The header at position 0 gives -1, and RecyclerView.NO_POSITION (-1) gives -2. Both fail
        // the lower bound, so only real rows reach get().
        if (holder.adapter.listener != null
                && holder.getAdapterPosition() - 1 >= 0
                && holder.getAdapterPosition() - 1 < holder.adapter.stats.size()) {
            StatsAdapter adapter = holder.adapter;
            adapter.listener.onItemClick(adapter.stats.get(holder.getAdapterPosition() - 1));
        }
    }
}
