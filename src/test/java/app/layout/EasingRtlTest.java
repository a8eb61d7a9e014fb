/*
 * Checks the Easing curves at a few sample points and the RtlViews edge and margin helpers, where
 * start and end swap when the layout direction flips. The test view reads its direction from a
 * one-element array, so the same laid-out view can be switched from left-to-right to right-to-left
 * halfway through.
 */
package app.layout;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EasingRtlTest {
    @Test
    public void easingCurvesAndRightToLeftEdges() {
        assertEquals(0.3f, Easing.linear.decelerate(0.3f), 0);
        assertEquals(1f, Easing.linear.speedScale(0.7f), 0);
        assertEquals(1f, Easing.accelerateDecelerate.speedScale(0f), 1e-6);
        assertEquals(0.51f, Easing.accelerateDecelerate.speedScale(0.5f), 0.01);
        assertEquals(0.015625f, Easing.accelerateDecelerate.accelerate(0.5f), 1e-6);

        int[] direction = {View.LAYOUT_DIRECTION_LTR};
        View view = new View(RuntimeEnvironment.getApplication()) {
            @Override
            public int getLayoutDirection() {
                return direction[0];
            }
        };
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(10, 10);
        params.setMarginStart(3);
        params.setMarginEnd(5);
        view.setLayoutParams(params);
        view.setPaddingRelative(2, 0, 4, 0);
        view.layout(10, 0, 110, 10);
        // The start margin 3 plus the end margin 5 gives 8.
        assertEquals(8, RtlViews.getHorizontalMargin(view));
        // In left-to-right, the start edge with padding is left 10 plus start padding 2, which is
        // 12; the end edge is right 110 minus end padding 4, which is 106.
        assertEquals(12, RtlViews.getStartEdge(view, true));
        assertEquals(106, RtlViews.getEndEdge(view, true));
        direction[0] = View.LAYOUT_DIRECTION_RTL;
        assertEquals(106, RtlViews.getStartEdge(view, true));
        // In right-to-left, the end is the left side, so without padding it is the raw left
        // coordinate, 10.
        assertEquals(10, RtlViews.getEndEdge(view, false));
        assertEquals(0, RtlViews.getMarginEnd(null));
    }
}
