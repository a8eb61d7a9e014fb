// Stand-in for androidx ResourcesCompat.getFont: the font resource, or the bold default when it can't be read.
package androidx.core.content.res;

import android.content.Context;
import android.graphics.Typeface;

public class ResourcesCompat {
    public static Typeface getFont(Context context, int fontRes) {
        try {
            return context.getResources().getFont(fontRes);
        } catch (RuntimeException ex) {
            // androidx throws here instead of returning a default.
            return Typeface.DEFAULT_BOLD;
        }
    }
}
