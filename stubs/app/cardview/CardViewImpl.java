// Stand-in for the card view library's implementation interface.
package app.cardview;

import android.content.Context;
import android.content.res.ColorStateList;

public interface CardViewImpl {
    void initialize(CardViewHandle handle, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation);

    float getElevation(CardViewHandle handle);

    float getMaxElevation(CardViewHandle handle);

    void updateCornerPadding(CardViewHandle handle);

    void setBackgroundColor(CardViewHandle handle, ColorStateList color);

    ColorStateList getBackgroundColor(CardViewHandle handle);

    void setRadius(CardViewHandle handle, float radius);

    float getRadius(CardViewHandle handle);

    void setElevation(CardViewHandle handle, float elevation);

    void setMaxElevation(CardViewHandle handle, float maxElevation);

    float getMinHeight(CardViewHandle handle);

    float getMinWidth(CardViewHandle handle);

    void syncBackground(CardViewHandle handle);
}
