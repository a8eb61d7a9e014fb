/*
 * When the recap card is tapped, opens the match's YouTube link from the fragment's activity. The
 * card gets this listener whenever it has a thumbnail, whether or not linkYoutube is set.
 */
package app.overview;

import android.view.View;

import app.util.AppUtils;

import schedule.football.worldcup.lib.model.TableMatches;

public final class YoutubeClickListener implements View.OnClickListener {
    public final MatchOverviewFragment fragment;
    public final TableMatches match;

    public YoutubeClickListener(MatchOverviewFragment fragment, TableMatches match) {
        this.fragment = fragment;
        this.match = match;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.openYoutube(fragment.context, match.linkYoutube);
    }
}
