/*
 * When run, it only resets the activity's matchesRequested flag to false; whoever posts it decides
 * the delay.
 */
package app.action;

import schedule.football.worldcup.gesture.process.check.MainActivity;

/** Accepts match taps again after the guard time. */
public class MatchSelectDelayTask implements Runnable {
    public final MainActivity activity;

    public MatchSelectDelayTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.matchesRequested = false;
    }
}
