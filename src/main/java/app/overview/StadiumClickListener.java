package app.overview;

import android.view.View;

import livescore.schedule.worldcup.R;

import app.util.AppUtils;

import schedule.football.worldcup.lib.model.TableMatches;

/**
 * Opens the map with the stadium name, a space and the R.string.stadium text, so a name "X"
 * becomes "X <that text>".
 */
public final class StadiumClickListener implements View.OnClickListener {
    public final MatchOverviewFragment fragment;
    public final TableMatches match;

    public StadiumClickListener(MatchOverviewFragment matchOverviewFragment, TableMatches tableMatches) {
        this.fragment = matchOverviewFragment;
        this.match = tableMatches;
    }

    @Override
    public final void onClick(View view) {
        TableMatches tableMatches = this.match;
        MatchOverviewFragment matchOverviewFragment = this.fragment;
        AppUtils.openMap(matchOverviewFragment.context, tableMatches.stadium + " " + matchOverviewFragment.A(R.string.stadium));
    }
}
