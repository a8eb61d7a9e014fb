/*
 * Builds a match detail fragment that carries the selected match in its arguments, adds it to the
 * detail container under the tag "MatchDetailTag" and records it on the activity.
 */
package app.action;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import app.nav.FragmentHelper;
import app.ui2.MatchDetailFragment;
import livescore.schedule.worldcup.R;
import schedule.football.worldcup.gesture.process.check.MainActivity;
import schedule.football.worldcup.lib.model.TableMatches;

/** Opens the match detail over the tabs and shows the back button. */
public class MatchSelectTask implements Runnable {
    public final MainActivity activity;
    public final TableMatches match;

    public MatchSelectTask(MainActivity activity, TableMatches match) {
        this.activity = activity;
        this.match = match;
    }

    @Override
    public void run() {
        MatchDetailFragment fragment = new MatchDetailFragment();
        Bundle args = new Bundle();
        // The match goes into the arguments bundle under "matchDetail", so it must be
        // Serializable.
        args.putSerializable("matchDetail", match);
        fragment.setArguments(args);
        // The transaction comes from FragmentHelper, which commits nothing itself; the commit
        // below makes the add happen.
        FragmentTransaction transaction = FragmentHelper.beginTransaction(activity, true);
        // An add rather than a replace: fragments already in the activity stay, and the detail is
        // added to fml_main_detail.
        transaction.doAddOp(R.id.fml_main_detail, fragment, "MatchDetailTag", 1);
        transaction.commit();
        // The activity keeps this fragment as secondaryFragment, so it can reach the overlay
        // later.
        activity.secondaryFragment = fragment;
        activity.backButton.setVisibility(View.VISIBLE);
    }
}
