/*
 * Opens the tapped match's YouTube link through the HomeFragment's activity when the play icon is
 * tapped, doing nothing while the adapter has no callback set.
 */
package app.matches;

import android.view.View;

import app.matches.MatchAdapter.MatchClickCallback;
import app.matches.MatchAdapter.MatchViewHolder;
import app.schedule.HomeFragment;

import app.util.AppUtils;

import schedule.football.worldcup.lib.model.TableMatches;

public final class YoutubeClickListener implements View.OnClickListener {
    public final MatchViewHolder holder;
    public YoutubeClickListener(MatchViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        MatchAdapter adapter = this.holder.adapter;
        MatchClickCallback callback = adapter.listener;
        if (callback != null) {
            TableMatches matches =
                    adapter.matchList.get(holder.getAdapterPosition());
            // The callback must be a HomeFragment here, since its activity is what opens the link.
            AppUtils.openYoutube(((HomeFragment) callback).activity, matches.linkYoutube);
        }
    }
}
