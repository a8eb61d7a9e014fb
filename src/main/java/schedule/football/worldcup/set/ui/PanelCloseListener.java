/*
 * Resets the panel to its closed state when the close animation finishes. It clears the animator
 * reference, marks the panel not opened, and zeroes the slide offset and open fraction.
 */
package schedule.football.worldcup.set.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class PanelCloseListener extends AnimatorListenerAdapter {

    public final PanelLayout panel;

    public PanelCloseListener(PanelLayout layout) {
        super();
        panel = layout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        panel.animator = null;
        panel.opened = false;

        panel.slideOffset = 0;
        panel.openFraction = 0;
    }
}
