/*
 * Implements the card view operations on top of a RoundRectDrawable kept on the handle. initialize
 * builds the drawable, stores it on the handle, sets it as the view's background and then derives
 * padding and minimum size from it. The setters change fields on that drawable and invalidate it;
 * most of them then rerun updatePadding so the view's padding and minimum size follow the new
 * radius or shadow. The getters only read the drawable's fields. Every method except initialize
 * needs initialize to have run on the same handle first, because each one fetches the drawable
 * back through getRoundRectDrawable.
 */
package app.cardview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.cardview.widget.CardView;

public class CardViewBaseImpl implements CardViewImpl {
    public final RectF bounds;

    public CardViewBaseImpl() {
        bounds = new RectF();
    }

    @Override
    public void initialize(CardViewHandle handle, Context context, ColorStateList backgroundColor,
                           float radius, float elevation, float maxElevation) {
        RoundRectDrawable background = new RoundRectDrawable(context.getResources(), backgroundColor, radius,
                elevation, maxElevation);
        // The flag is copied onto the drawable before the first invalidate and before
        // updatePadding reads the drawable's padding.
        background.addPaddingForCorners = ((CardView.a) handle).a();
        background.invalidateSelf();
        ((CardView.a) handle).a = background;
        CardView cardView = ((CardView.a) handle).this$0;
        cardView.setBackgroundDrawable(background);
        updatePadding(handle);
    }

    /**
     * The cast throws ClassCastException if the handle holds anything other than a
     * RoundRectDrawable.
     */
    public final RoundRectDrawable getRoundRectDrawable(CardViewHandle handle) {
        return (RoundRectDrawable) ((CardView.a) handle).a;
    }

    /**
     * Reads the shadow padding from the drawable and rounds the computed minimum width and height
     * up to whole pixels. It raises the view's minimum only where the computed value is larger,
     * then passes the four padding values to the handle. For example, a minimum width of 20.2
     * becomes 21.
     */
    public void updatePadding(CardViewHandle handle) {
        Rect shadowPadding = new Rect();
        getRoundRectDrawable(handle).getPadding(shadowPadding);
        int minWidth = (int) Math.ceil(getMinWidth(handle));
        int minHeight = (int) Math.ceil(getMinHeight(handle));
        CardView cardView = ((CardView.a) handle).this$0;
        // A larger minimum set by the user wins. With a user minimum of 30 and a computed value of
        // 21, nothing is changed.
        if (minWidth > cardView.userSetMinWidth) {
            CardView.d(cardView, minWidth);
        }
        cardView = ((CardView.a) handle).this$0;
        if (minHeight > cardView.userSetMinHeight) {
            CardView.e(cardView, minHeight);
        }
        ((CardView.a) handle).b(shadowPadding.left, shadowPadding.top,
                shadowPadding.right, shadowPadding.bottom);
    }

    @Override
    public float getElevation(CardViewHandle handle) {
        return getRoundRectDrawable(handle).shadowSize;
    }

    @Override
    public float getMaxElevation(CardViewHandle handle) {
        return getRoundRectDrawable(handle).maxShadowSize;
    }

    @Override
    public void updateCornerPadding(CardViewHandle handle) {
        RoundRectDrawable background = getRoundRectDrawable(handle);
        background.addPaddingForCorners = ((CardView.a) handle).a();
        background.invalidateSelf();
        updatePadding(handle);
    }

    @Override
    public void setBackgroundColor(CardViewHandle handle, ColorStateList color) {
        RoundRectDrawable background = getRoundRectDrawable(handle);
        background.setColor(color);
        background.invalidateSelf();
    }

    @Override
    public ColorStateList getBackgroundColor(CardViewHandle handle) {
        return getRoundRectDrawable(handle).backgroundColor;
    }

    @Override
    public void setRadius(CardViewHandle handle, float radius) {
        RoundRectDrawable background = getRoundRectDrawable(handle);
        if (radius < 0.0F) {
            throw new IllegalArgumentException("Invalid radius " + radius + ". Must be >= 0");
        }
        // Radius is rounded to whole pixels
        float roundedRadius = (int) (radius + 0.5F);
        // The value is rounded half up. For example, 3.4 gives 3 and 3.5 gives 4. The drawable is
        // only marked dirty and redrawn when the rounded value differs.
        if (background.cornerRadius != roundedRadius) {
            background.cornerRadius = roundedRadius;
            background.dirty = true;
            background.invalidateSelf();
        }
        // Runs even when the radius did not change.
        updatePadding(handle);
    }

    @Override
    public float getRadius(CardViewHandle handle) {
        return getRoundRectDrawable(handle).cornerRadius;
    }

    @Override
    public void setElevation(CardViewHandle handle, float elevation) {
        RoundRectDrawable background = getRoundRectDrawable(handle);
        // Padding is not recomputed here. Both minimum-size formulas below use maxShadowSize, not
        // shadowSize.
        background.setShadowSize(elevation, background.maxShadowSize);
    }

    @Override
    public void setMaxElevation(CardViewHandle handle, float maxElevation) {
        RoundRectDrawable background = getRoundRectDrawable(handle);
        background.setShadowSize(background.shadowSize, maxElevation);
        updatePadding(handle);
    }

    @Override
    public float getMinHeight(CardViewHandle handle) {
        RoundRectDrawable background = getRoundRectDrawable(handle);
        // Vertically the shadow counts 1.5 times. For example, with maxShadowSize 4, inset 2 and
        // cornerRadius 8: content is 8, the max term is max(4, 3 + 10) = 13, and the result is 16
        // + 26 = 42.
        float content = background.maxShadowSize * 1.5f + background.inset;
        return 2 * content + 2 * Math.max(background.maxShadowSize,
                background.maxShadowSize * 1.5f / 2 + (background.cornerRadius + background.inset));
    }

    @Override
    public float getMinWidth(CardViewHandle handle) {
        RoundRectDrawable background = getRoundRectDrawable(handle);
        // With the same numbers as the height: content is 6, the max term is max(4, 2 + 10) = 12,
        // and the result is 36, so the minimum width is smaller than the minimum height.
        float content = background.maxShadowSize + background.inset;
        return 2 * content + 2 * Math.max(background.maxShadowSize,
                background.maxShadowSize / 2 + (background.cornerRadius + background.inset));
    }

    @Override
    public void syncBackground(CardViewHandle handle) { /* nothing */ }
}
