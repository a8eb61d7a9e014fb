/*
 * Keeps the SplashActivity given at construction for the SplashCallback it implements.
 */
package app.splash;

import app.worldcup.data.SplashCallback;
import schedule.football.worldcup.model.mapping.raw.SplashActivity;

/** Hands the splash to MatchesListener. */
public class SplashMatchesCallback implements SplashCallback {
    public final SplashActivity activity;

    public SplashMatchesCallback(SplashActivity activity) {
        this.activity = activity;
    }
}
