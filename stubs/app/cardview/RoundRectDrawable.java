// Stand-in for the card view library's rounded rectangle with a shadow, drawn as a plain rounded rectangle.
package app.cardview;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class RoundRectDrawable extends Drawable {
    private static final double COS_45 = Math.cos(Math.toRadians(45));
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ColorStateList backgroundColor;
    public float cornerRadius;
    public float shadowSize;
    public float maxShadowSize = -1;
    public float inset;
    public boolean dirty = true;
    public boolean addPaddingForCorners = true;

    public RoundRectDrawable(Resources resources, ColorStateList backgroundColor, float radius, float shadowSize, float maxShadowSize) {
        inset = (int) (resources.getDisplayMetrics().density + 0.5f);
        setColor(backgroundColor);
        cornerRadius = (int) (radius + 0.5f);
        setShadowSize(shadowSize, maxShadowSize);
    }

    public void setColor(ColorStateList color) {
        backgroundColor = color == null ? ColorStateList.valueOf(0) : color;
        paint.setColor(backgroundColor.getColorForState(getState(), backgroundColor.getDefaultColor()));
        invalidateSelf();
    }

    private static int toEven(float value) {
        int i = (int) (value + 0.5f);
        return i % 2 == 1 ? i - 1 : i;
    }

    public void setShadowSize(float shadow, float maxShadow) {
        if (shadow < 0 || maxShadow < 0) {
            throw new IllegalArgumentException("Invalid shadow size " + shadow + " or max " + maxShadow);
        }
        float even = toEven(shadow);
        float maxEven = toEven(maxShadow);
        if (even > maxEven) {
            even = maxEven;
        }
        if (shadowSize == even && maxShadowSize == maxEven) {
            return;
        }
        shadowSize = even;
        maxShadowSize = maxEven;
        dirty = true;
        invalidateSelf();
    }

    @Override
    public boolean getPadding(Rect padding) {
        double corner = addPaddingForCorners ? (1 - COS_45) * cornerRadius : 0;
        int vertical = (int) Math.ceil(maxShadowSize * 1.5f + corner);
        int horizontal = (int) Math.ceil(maxShadowSize + corner);
        padding.set(horizontal, vertical, horizontal, vertical);
        return true;
    }

    /**
     * Only the card is filled here, inset by the maximum shadow on each side and by 1.5 times it
     * at top and bottom, so that margin stays empty. The card view library's drawable also paints
     * corner and edge shadows in that margin, and it rebuilds them when dirty is set. This stub
     * builds nothing and just clears dirty.
     */
    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        RectF card = new RectF(bounds.left + maxShadowSize, bounds.top + maxShadowSize * 1.5f, bounds.right - maxShadowSize, bounds.bottom - maxShadowSize * 1.5f);
        canvas.drawRoundRect(card, cornerRadius, cornerRadius, paint);
        dirty = false;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
