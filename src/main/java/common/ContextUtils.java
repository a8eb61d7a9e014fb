/*
 * Reports a tablet when the screen-size bucket, masked out of the other screenLayout bits, is
 * large or extra large.
 */
package common;

import android.content.Context;
import android.content.res.Configuration;

public class ContextUtils {
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
