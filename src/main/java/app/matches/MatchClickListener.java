/*
 * Handles a tap on a match row by passing that row's TableMatches to the HomeListener of the
 * HomeFragment set as the adapter's callback; it does nothing if the callback or that fragment's
 * listener is null.
 */
package app.matches;

import android.view.View;

import app.matches.MatchAdapter.MatchClickCallback;
import app.matches.MatchAdapter.MatchViewHolder;
import app.schedule.HomeFragment;
import app.schedule.HomeListener;

import schedule.football.worldcup.lib.model.TableMatches;

public final class MatchClickListener implements View.OnClickListener {
    public final MatchViewHolder holder;
    public MatchClickListener(MatchViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        MatchAdapter adapter = this.holder.adapter;
        MatchClickCallback callback = adapter.listener;
        if (callback != null) {
            TableMatches matches =
                    adapter.matchList.get(this.holder.getAdapterPosition());
            HomeListener listener = ((HomeFragment) callback).listener;
            if (listener != null) {
                listener.onMatchSelected(matches);
            }
        }
    }
}
