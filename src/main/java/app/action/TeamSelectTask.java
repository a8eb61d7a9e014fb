/*
 * Collects every match in the shared root list where the team plays on either side, keeping their
 * stored order. The result is shown in a home-style list over the detail container under the tag
 * "TeamFragTag".
 */
package app.action;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.comment.CurrentState;
import app.nav.FragmentHelper;
import livescore.schedule.worldcup.R;
import schedule.football.worldcup.gesture.process.check.MainActivity;
import schedule.football.worldcup.lib.model.GroupDetails;
import schedule.football.worldcup.lib.model.TableMatches;

/** Opens the list of one team's matches over the tabs and shows the back button. */
public class TeamSelectTask implements Runnable {
    public final MainActivity activity;
    public final GroupDetails team;

    public TeamSelectTask(MainActivity activity, GroupDetails team) {
        this.activity = activity;
        this.team = team;
    }

    @Override
    public void run() {
        List<TableMatches> matches = new ArrayList<>();
        for (TableMatches match : CurrentState.root.tableMatches) {
            // Names are compared exactly and case-sensitively. A team with no matches gives an
            // empty list, and that list is still shown.
            if (team.teamName.equals(match.nameTeam1) || team.teamName.equals(match.nameTeam2)) {
                matches.add(match);
            }
        }
        // If a fragment tagged "TeamFragTag" already exists, it is only shown again and the
        // matches collected here are not handed to it; showLive is false here.
        activity.primaryFragment = FragmentHelper.showHomeFragment(activity, "TeamFragTag", R.id.fml_main_detail, matches, true, false);
        activity.backButton.setVisibility(View.VISIBLE);
    }
}
