package app.worldcup.data;

import schedule.football.worldcup.lib.model.TableConfig;
import schedule.football.worldcup.lib.model.TableRoot;
import schedule.football.worldcup.model.mapping.raw.SplashActivity;
import schedule.football.worldcup.model.mapping.raw.SplashActivity.ConfigCallback;

import app.comment.CurrentState;

/**
 * Both outcomes go on to load the "WorldCup2022" tournament, so a config failure does not stop the
 * splash flow.
 */
public class ConfigListener implements j5.p {
    public final ActivityCallback activity;

    public ConfigListener(ActivityCallback activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void a(j5.b_2 databaseError) {
        if (activity != null) {
            SplashActivity.loadTournament(((ConfigCallback) activity).activity, "WorldCup2022");
        }
    }

    @Override
    public void b(j5.a_2 dataSnapshot) {
        TableConfig config = s5.a_2.b(dataSnapshot.a.a.getValue(), TableConfig.class);
        if (activity != null) {
            ConfigCallback configCallback = (ConfigCallback) activity;
            // A fresh TableRoot replaces any existing one, so this must run before matches or
            // stats are stored into it.
            CurrentState.root = new TableRoot();
            CurrentState.root.tableConfig = config;
            SplashActivity.loadTournament(configCallback.activity, "WorldCup2022");
        }
    }
}
