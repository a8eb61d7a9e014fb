/*
 * A click listener built with the main activity; views that use it take taps without acting on
 * them.
 */
package app.action;

import android.view.View;

import schedule.football.worldcup.gesture.process.check.MainActivity;

/** The hidden test areas of the main screen; their purpose is not in the code, so a tap does nothing. */
public class TestClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public TestClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
