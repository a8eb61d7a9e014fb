// Stand-in for androidx ContextCompat (real name).
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {
    public static int getColor(Context context, int colorRes) { return context.getColor(colorRes); }

    public static Drawable getDrawable(Context context, int drawableRes) { return context.getDrawable(drawableRes); }

    /**
     * No SDK check here; androidx returns null below API 24.
     */
    public static Context createDeviceProtectedStorageContext(Context context) {
        return context.createDeviceProtectedStorageContext();
    }
}
