/*
 * Click handler for team 1's manager row: passes the first Manager entry to
 * LineupFragment.searchPlayer1, which searches the player1 name unless it is blank.
 */
package app.match;

import android.view.View;

import schedule.football.worldcup.lib.model.TableMatches;

public final class Manager1ClickListener implements View.OnClickListener {
    public final TableMatches matches;
    public final LineupFragment fragment;

    public Manager1ClickListener(LineupFragment fragment, TableMatches matches) {
        this.fragment = fragment;
        this.matches = matches;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.searchPlayer1(this.matches.SOCCER_LINEUPS.Manager.get(0));
    }
}
