package schedule.football.worldcup.model.mapping.raw;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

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
        j5.g_2.b().c("WorldCup2022").i("tableConfig").b(new ConfigListener(new ConfigCallback(this)));
    }

    public static void loadTournament(SplashActivity activity, String type) {
        j5.g_2.b().c(type).i("tableMatches").b(new MatchesListener(new SplashMatchesCallback(activity)));
    }

    public void onMatchesLoaded() {
        if (matchesLoaded) {
            startActivity(new Intent(this, MainActivity.class));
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
