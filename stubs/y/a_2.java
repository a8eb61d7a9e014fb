// Stand-in for androidx ContextCompat (obfuscated name).
package y;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {
    public static final Object a = new Object();

    public static int a(Context context, int colorRes) { return context.getColor(colorRes); }

    public static Drawable b(Context context, int drawableRes) { return context.getDrawable(drawableRes); }

    public static class e_2 {
        public static Context a(Context context) { return context.createDeviceProtectedStorageContext(); }
    }
}
