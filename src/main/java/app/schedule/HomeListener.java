package app.schedule;

import schedule.football.worldcup.gesture.process.check.UserEditFragment;
import schedule.football.worldcup.lib.model.GroupDetails;
import schedule.football.worldcup.lib.model.TableMatches;

/**
 * Callbacks the host activity implements so fragments here can hand off match and team selection,
 * profiles, refreshes, the login and user edits.
 */
public interface HomeListener {
    void onMatchSelected(TableMatches match);

    void openProfile(String userId);

    void onRefresh();

    void onTeamSelected(GroupDetails team);

    void showLogin(LoginFragment.LoginCallback callback);

    void showUserEdit(boolean showName, UserEditFragment.UserEditCallback callback);
}
