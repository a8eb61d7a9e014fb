package schedule.football.worldcup.model.mapping.raw;

import app.worldcup.data.ActivityCallback;

/** Hands the splash to ConfigListener. */
public class SplashActivity$ConfigCallback implements ActivityCallback {
    public final SplashActivity this$0;

    public SplashActivity$ConfigCallback(SplashActivity activity) {
        this.this$0 = activity;
    }
}
