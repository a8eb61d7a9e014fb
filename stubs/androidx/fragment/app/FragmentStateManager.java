// Stand-in for androidx FragmentStateManager: saves a fragment's view state.
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;

public class FragmentStateManager {
    public final Fragment b;

    FragmentStateManager(Fragment fragment) { b = fragment; }

    public Bundle b() {
        if (b.view == null) return null;
        SparseArray<Parcelable> state = new SparseArray<>();
        b.view.saveHierarchyState(state);
        Bundle bundle = new Bundle();
        bundle.putSparseParcelableArray("android:view_state", state);
        return bundle;
    }
}
