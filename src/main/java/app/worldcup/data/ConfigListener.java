/*
 * Reads the config node during splash, stores it in a new TableRoot held in CurrentState, and then
 * starts loading the tournament on the splash activity. The given callback must be a
 * SplashActivity.ConfigCallback, because both paths cast it.
 */
package app.worldcup.data;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

import schedule.football.worldcup.lib.model.TableConfig;
import schedule.football.worldcup.lib.model.TableRoot;
import schedule.football.worldcup.model.mapping.raw.SplashActivity;
import schedule.football.worldcup.model.mapping.raw.SplashActivity.ConfigCallback;

import app.comment.CurrentState;

public class ConfigListener implements ValueEventListener {
    public final ActivityCallback activity;

    public ConfigListener(ActivityCallback activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // On a read error no config is stored, but tournament loading still starts with the same
        // fixed key, so splash carries on.
        if (activity != null) {
            SplashActivity.loadTournament(((ConfigCallback) activity).activity, "WorldCup2022");
        }
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        TableConfig config = CustomClassMapper.convertToCustomClass(dataSnapshot.node.node.getValue(), TableConfig.class);
        if (activity != null) {
            ConfigCallback configCallback = (ConfigCallback) activity;
            CurrentState.root = new TableRoot();
            CurrentState.root.tableConfig = config;
            SplashActivity.loadTournament(configCallback.activity, "WorldCup2022");
        }
    }
}
