/*
 * Carries two indices to the main activity and, when run, hands them to showTab; the task itself
 * decides nothing.
 */
package app.action;

import schedule.football.worldcup.gesture.process.check.MainActivity;

/** Shows a tab once the ad step is over. */
public class TabSelectTask implements Runnable {
    public final MainActivity activity;
    public final int programIndex;
    public final int adapterIndex;

    public TabSelectTask(MainActivity activity, int programIndex, int adapterIndex) {
        this.activity = activity;
        this.programIndex = programIndex;
        this.adapterIndex = adapterIndex;
    }

    @Override
    public void run() {
        // programIndex goes first and adapterIndex second, in the order showTab takes them.
        activity.showTab(programIndex, adapterIndex);
    }
}
