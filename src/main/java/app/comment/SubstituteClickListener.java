/*
 * Bound to one half of a squad row, it hands the tapped substitute pair to the adapter's listener
 * and picks searchPlayer1 or searchPlayer2 from the side flag.
 */
package app.comment;

import android.view.View;

import schedule.football.worldcup.lib.model.MatchSubstitutes;

public final class SubstituteClickListener implements View.OnClickListener {
    public final SquadAdapter adapter;
    public final MatchSubstitutes item;
    public final boolean team1;

    public SubstituteClickListener(SquadAdapter adapter, MatchSubstitutes item, boolean team1) {
        this.adapter = adapter;
        this.item = item;
        this.team1 = team1;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, so it may be set after the row is bound; a null
        // listener drops the tap.
        if (adapter.listener == null) {
            return;
        }
        if (team1) {
            adapter.listener.searchPlayer1(item);
        } else {
            adapter.listener.searchPlayer2(item);
        }
    }
}
