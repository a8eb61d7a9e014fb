/*
 * A ViewPager whose swiping can be turned off with setCanSwipe, and whose page scrolls run at a
 * fixed length. When canSwipe is false, both touch handlers return false without calling the
 * pager's own handling, so drags never turn pages and the events go back up the view tree. The
 * constructor swaps the pager's private scroller field for FixedSpeedScroller through reflection.
 */
package schedule.football.worldcup.model.active.listener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class NonSwipeableViewPager extends ViewPager {
    /**
     * Starts true in the constructor, so the pager behaves like a normal ViewPager until it is
     * told otherwise.
     */
    public boolean canSwipe;

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        canSwipe = true;
        // Reflection looks up the field named "p" on ViewPager. If it is missing or has another
        // type, the exception is caught and printed, and the pager keeps its default scroller.
        try {
            // Replace the pager's scroller to get a fixed scroll duration
            Field scrollerField = ViewPager.class.getDeclaredField("p");
            scrollerField.setAccessible(true);
            scrollerField.set(this, new FixedSpeedScroller(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When swiping is off this returns false, so the touch is not intercepted from child
        // views.
        return canSwipe ? super.onInterceptTouchEvent(ev) : canSwipe;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returns false when swiping is off, so the event is not consumed and no drag starts.
        return canSwipe ? super.onTouchEvent(ev) : canSwipe;
    }

    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }
    /**
     * An inner (non-static) class, so each instance keeps a reference to its pager.
     */
    public class FixedSpeedScroller extends Scroller {

        public FixedSpeedScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        /**
         * Every scroll the pager starts through this scroller lasts 350 ms with a decelerating
         * curve, whether it moves one page or several.
         */
        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Ignore received duration, use fixed one instead
            super.startScroll(startX, startY, dx, dy, 350);
        }
    }
}
