// Stand-in for androidx FragmentStateManager: saves a fragment's view state.
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;

public class FragmentStateManager {
    public final Fragment fragment;

    FragmentStateManager(Fragment fragment) { this.fragment = fragment; }

    public Bundle saveViewState() {
        if (fragment.view == null) return null;
        SparseArray<Parcelable> state = new SparseArray<>();
        fragment.view.saveHierarchyState(state);
        Bundle bundle = new Bundle();
        bundle.putSparseParcelableArray("android:view_state", state);
        return bundle;
    }
}
