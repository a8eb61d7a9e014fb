// Stand-in for androidx SparseArrayCompat.
package o;

import android.util.SparseArray;

public class h_2<E> extends SparseArray<E> {
    public h_2(int capacity) { super(capacity); }
}
