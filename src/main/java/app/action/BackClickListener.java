/*
 * A click listener that keeps the main activity and, on any tap, asks it to close its top overlay.
 */
package app.action;

import android.view.View;

import schedule.football.worldcup.gesture.process.check.MainActivity;

/** The toolbar back button closes the top overlay. */
public class BackClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public BackClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.closeOverlay();
    }
}
