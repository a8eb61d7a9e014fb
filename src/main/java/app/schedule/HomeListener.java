package app.schedule;

import schedule.football.worldcup.gesture.process.check.UserEditFragment;
import schedule.football.worldcup.lib.model.GroupDetails;
import schedule.football.worldcup.lib.model.TableMatches;

/**
 * Callbacks the host activity implements so fragments here can hand off match selection, messages,
 * refreshes, group loads and user edits.
 */
public interface HomeListener {
    void onMatchSelected(TableMatches table);

    void openProfile(String message);

    void onRefresh();

    void onGroupLoaded(GroupDetails group);

    void onItemLoaded(LoginFragment.LoginCallback listener);

    void onStatusChanged(boolean checkIfTeamLeader, UserEditFragment.UserEditCallback fragment);
}
