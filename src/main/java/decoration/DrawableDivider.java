/*
 * Decorates a vertical RecyclerView in two steps. getItemOffsets reserves the drawable's intrinsic
 * height below every row. onDraw then paints the drawable into that gap.
 */
package decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the given drawable, at its own height, between the rows of a vertical list.
 */
public class DrawableDivider extends RecyclerView.ItemDecoration {
    public final Drawable divider;

    public DrawableDivider(Context context, int drawableRes) {
        divider = context.getResources().getDrawable(drawableRes, context.getTheme());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every row gets the gap, the last one included, though onDraw leaves the last gap empty.
        outRect.bottom = divider.getIntrinsicHeight();
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Stops before the last attached child, so no divider is drawn under the bottom row.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom();
            // Bounds span the list's width inside its left and right padding, starting at the
            // child's bottom edge.
            divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
            divider.draw(canvas);
        }
    }
}
