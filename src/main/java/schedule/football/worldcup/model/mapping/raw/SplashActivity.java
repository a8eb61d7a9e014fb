/*
 * Chains two one-shot Firebase reads. onCreate asks for the config node. loadTournament, given a
 * node name, asks for that node's matches. Each result goes to a listener wrapping a callback that
 * holds this activity. onMatchesLoaded opens MainActivity only when matchesLoaded is already true;
 * otherwise it does nothing.
 */
package schedule.football.worldcup.model.mapping.raw;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.FirebaseDatabase;

import app.splash.SplashMatchesCallback;
import app.worldcup.data.ActivityCallback;
import app.worldcup.data.ConfigListener;
import app.worldcup.data.MatchesListener;
import livescore.schedule.worldcup.R;
import schedule.football.worldcup.gesture.process.check.MainActivity;

/**
 * The launcher: reads the tournament config, then its matches, then opens the main screen.
 */
public class SplashActivity extends AppCompatActivity {
    public boolean matchesLoaded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ccop_activity_splash);
        // A single-value listener fires once and then detaches, so later changes to the node never
        // call back.
        FirebaseDatabase.getInstance().getReference("WorldCup2022").child("tableConfig").addListenerForSingleValueEvent(new ConfigListener(new ConfigCallback(this)));
    }

    public static void loadTournament(SplashActivity activity, String type) {
        // type is used as the root node name, so the matches are read from whichever tournament
        // node the caller names.
        FirebaseDatabase.getInstance().getReference(type).child("tableMatches").addListenerForSingleValueEvent(new MatchesListener(new SplashMatchesCallback(activity)));
    }

    public void onMatchesLoaded() {
        if (matchesLoaded) {
            startActivity(new Intent(this, MainActivity.class));
            // finish removes the splash, so back from the main screen does not return to it.
            finish();
        }
    }

    /** Hands the splash to ConfigListener. */
    public static class ConfigCallback implements ActivityCallback {
        public final SplashActivity activity;

        public ConfigCallback(SplashActivity activity) {
            this.activity = activity;
        }
    }
}
