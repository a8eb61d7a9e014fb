// Stand-in for androidx LinearLayoutManager: one item a line, vertical or horizontal.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context) { this(context, VERTICAL, false); }

    /**
     * reverseLayout is ignored here, unlike the library, which lays items out in reverse.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) { this.orientation = orientation; }

    public void scrollToPosition(int position) { rv.scrollToPosition(position); }

    public int getChildCount() { return rv.visibleCount(); }

    public int getItemCount() { return rv.adapter == null ? 0 : rv.adapter.getItemCount(); }

    public int findFirstVisibleItemPosition() { return rv.firstVisible(); }
}
