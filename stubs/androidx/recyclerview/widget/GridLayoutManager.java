// Stand-in for androidx GridLayoutManager: span items a line.
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Every item takes one cell here, since the library's span size lookup is absent.
 */
public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) { this(context, spanCount, VERTICAL, false); }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        span = spanCount;
    }
}
