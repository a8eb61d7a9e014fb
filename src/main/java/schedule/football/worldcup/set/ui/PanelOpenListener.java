/*
 * Marks the panel fully open when the opening animation ends. It clears the animator and requests
 * a layout of the panel view, then sets slideOffset to the view's current width and openFraction
 * to 1.
 */
package schedule.football.worldcup.set.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.ui.list.PanelEventListener;

public class PanelOpenListener extends AnimatorListenerAdapter {

    public final PanelLayout panel;

    public PanelOpenListener(PanelLayout layout) {
        super();
        panel = layout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        panel.animator = null;

        panel.panelView.requestLayout();

        panel.opened = true;
        panel.slideOffset = panel.panelView.getWidth();
        panel.openFraction = 1;

        // Any listener set here must be a PanelEventListener or the cast throws. Its controller's
        // tab strip then scrolls to the selected tab.
        if (panel.panelListener != null) {
            PanelEventListener listener = (PanelEventListener) panel.panelListener;
            listener.controller.tabsLayout.getTabsScroller().scrollToTab(listener.controller.selectedTab, true);
        }
    }
}
