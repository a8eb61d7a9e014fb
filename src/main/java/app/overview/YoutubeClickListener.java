package app.overview;

import android.view.View;

import app.util.AppUtils;

import schedule.football.worldcup.lib.model.TableMatches;

/**
 * Opens the match's linkYoutube. The fragment and match are read only on click, so the fragment's
 * context at that moment is used.
 */
public final class YoutubeClickListener implements View.OnClickListener {
    public final MatchOverviewFragment fragment;
    public final TableMatches match;

    public YoutubeClickListener(MatchOverviewFragment matchOverviewFragment, TableMatches tableMatches) {
        this.fragment = matchOverviewFragment;
        this.match = tableMatches;
    }

    @Override
    public final void onClick(View view) {
        TableMatches tableMatches = this.match;
        MatchOverviewFragment matchOverviewFragment = this.fragment;
        AppUtils.openYoutube(matchOverviewFragment.context, tableMatches.linkYoutube);
    }
}
