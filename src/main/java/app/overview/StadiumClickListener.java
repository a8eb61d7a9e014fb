/*
 * When the stadium row is tapped, opens a map search for the match's stadium name followed by the
 * localized "stadium" string, using the fragment's activity as context.
 */
package app.overview;

import android.view.View;

import livescore.schedule.worldcup.R;

import app.util.AppUtils;

import schedule.football.worldcup.lib.model.TableMatches;

public final class StadiumClickListener implements View.OnClickListener {
    public final MatchOverviewFragment fragment;
    public final TableMatches match;

    public StadiumClickListener(MatchOverviewFragment fragment, TableMatches match) {
        this.fragment = fragment;
        this.match = match;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.openMap(fragment.context, match.stadium + " " + fragment.getString(R.string.stadium));
    }
}
