// Stand-in for androidx ContextCompat (real name).
package androidx.core.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int colorRes) { return y.a_2.a(context, colorRes); }
}
