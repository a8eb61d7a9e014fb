/*
 * Reports a view's horizontal margins, start and end edges and width in terms of start and end
 * rather than left and right, picking the side from the view's layout direction. Every method
 * except getPaddingStart and isRtl returns 0 for a null view; those two need a non-null view.
 */
package app.layout;

import android.view.View;
import android.view.ViewGroup;

/**
 * Utilities for views supporting RTL
 */

public final class RtlViews {

    public static int getHorizontalMargin(View view) {
        if (view == null) {
            return 0;
        }

        // The cast throws ClassCastException unless the parent gave the view margin-aware layout
        // params; the same holds in getMarginStart and getMarginEnd.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        return layoutParams.getMarginStart() + layoutParams.getMarginEnd();
    }

    public static int getMarginStart(View view) {
        if (view == null) {
            return 0;
        }

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        return layoutParams.getMarginStart();
    }

    public static int getMarginEnd(View view) {
        if (view == null) {
            return 0;
        }

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        return layoutParams.getMarginEnd();
    }

    public static int getStartEdge(View view, boolean includeStartPadding) {
        if (view == null) {
            return 0;
        }

        // In RTL the start edge is the right side and padding moves it left: right 110 with start
        // padding 8 gives 102; in LTR, left 10 gives 18.
        if (isRtl(view)) {
            return includeStartPadding ? view.getRight() - getPaddingStart(view) : view.getRight();
        } else {
            return includeStartPadding ? view.getLeft() + getPaddingStart(view) : view.getLeft();
        }
    }

    public static int getEndEdge(View view, boolean includeEndPadding) {
        if (view == null) {
            return 0;
        }

        // Mirror of getStartEdge: in RTL the end edge is the left side, so end padding is added to
        // move inward.
        if (isRtl(view)) {
            return includeEndPadding ? view.getLeft() + view.getPaddingEnd() : view.getLeft();
        } else {
            return includeEndPadding ? view.getRight() - view.getPaddingEnd() : view.getRight();
        }
    }

    public static int getWidthOrZero(View view) {
        return view == null ? 0 : view.getWidth();
    }

    public static int getPaddingStart(View view) {
        return view.getPaddingStart();
    }

    public static boolean isRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
