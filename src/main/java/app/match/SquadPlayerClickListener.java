/*
 * Click handler for one player on the pitch: searches the player's full name through the
 * fragment's activity, unless the trimmed name is blank or equals "SUBSTITUTES" in any letter
 * case.
 */
package app.match;

import android.view.View;

import schedule.football.worldcup.lib.model.MatchSquad;

import app.util.AppUtils;

public final class SquadPlayerClickListener implements View.OnClickListener {
    public final MatchSquad squad;
    public final LineupFragment fragment;

    public SquadPlayerClickListener(LineupFragment fragment, MatchSquad squad) {
        this.fragment = fragment;
        this.squad = squad;
    }

    @Override
    public final void onClick(View view) {
        if (!AppUtils.isEmpty(this.squad.playerFullName.trim()) && !this.squad.playerFullName.trim().equalsIgnoreCase("SUBSTITUTES")) {
            AppUtils.search(this.fragment.activity, this.squad.playerFullName);
        }
    }
}
