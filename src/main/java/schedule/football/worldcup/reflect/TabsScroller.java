/*
 * Scrolls horizontally to a tab by reading the left edge of that tab's view inside the first
 * child.
 */
package schedule.football.worldcup.reflect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/** The phone's strip of tab previews. */
public class TabsScroller extends HorizontalScrollView {
    public TabsScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Lays the tabs out again and, for a selected tab (not -1), scrolls to it. */
    public void refreshTabs(int selected) {
        requestLayout();
        if (selected >= 0) scrollToTab(selected, false);
    }

    public void scrollToTab(int position, boolean animate) {
        // Expects the only child to be a ViewGroup of tab views; having no child, or an index past
        // the last tab, makes the scroll a no-op.
        ViewGroup strip = getChildCount() > 0 ? (ViewGroup) getChildAt(0) : null;
        if (strip == null || position >= strip.getChildCount()) return;
        View tab = strip.getChildAt(position);
        // Brings the tab's left edge to the view's left edge, either animated or at once.
        if (animate) smoothScrollTo(tab.getLeft(), 0);
        else scrollTo(tab.getLeft(), 0);
    }
}
