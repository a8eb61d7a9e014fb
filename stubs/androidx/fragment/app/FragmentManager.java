// Stand-in for androidx FragmentManager: runs transactions at once, adding fragment views to containers found in the activity.
package androidx.fragment.app;

import android.os.Bundle;
import android.util.SparseArray;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.UUID;

public class FragmentManager {
    public final FragmentStore fragmentStore = new FragmentStore();
    final FragmentActivity host;
    final ArrayList<Fragment> active = new ArrayList<>();

    FragmentManager(FragmentActivity host) { this.host = host; }

    public Fragment findFragmentByTag(String tag) {
        for (int i = active.size() - 1; i >= 0; i--) {
            Fragment fragment = active.get(i);
            if (tag != null && tag.equals(fragment.tag)) return fragment;
        }
        return null;
    }

    /**
     * Rethrows without logging the manager's state as androidx does.
     */
    public void throwException(RuntimeException ex) { throw ex; }

    void run(ArrayList<FragmentTransaction.Op> ops) {
        for (FragmentTransaction.Op op : ops) {
            Fragment fragment = op.fragment;
            switch (op.cmd) {
                case 1:
                    if (active.contains(fragment)) throw new IllegalStateException("Fragment already added: " + fragment);
                    fragment.fragmentManager = this;
                    fragment.host = host;
                    if (fragment.who == null) fragment.who = UUID.randomUUID().toString();
                    active.add(fragment);
                    fragmentStore.active.put(fragment.who, new FragmentStateManager(fragment));
                    fragment.added = true;
                    fragment.onAttach(host);
                    fragment.onCreate(fragment.savedFragmentState);
                    fragment.state = 1;
                    createView(fragment);
                    break;
                case 3:
                    destroyView(fragment);
                    active.remove(fragment);
                    fragmentStore.active.remove(fragment.who);
                    fragment.added = false;
                    fragment.state = -1;
                    fragment.fragmentManager = null;
                    break;
                case 4:
                case 5:
                    fragment.hidden = op.cmd == 4;
                    if (fragment.view != null) fragment.view.setVisibility(fragment.hidden ? View.GONE : View.VISIBLE);
                    break;
                case 6:
                    destroyView(fragment);
                    fragment.added = false;
                    break;
                case 7:
                    fragment.added = true;
                    createView(fragment);
                    break;
                // Other ops, including the ones setMaxLifecycle records, do nothing here, unlike
                // androidx, which caps the fragment's lifecycle.
                default:
                    break;
            }
        }
    }

    void createView(Fragment fragment) {
        // A container id that finds no view gives null and the view stays unattached; androidx
        // throws IllegalArgumentException.
        ViewGroup container = fragment.containerId != 0 ? (ViewGroup) host.findViewById(fragment.containerId) : null;
        View view = fragment.onCreateView(host.getLayoutInflater(), container, fragment.savedFragmentState);
        fragment.view = view;
        if (view == null) return;
        SparseArray<Parcelable> state = fragment.savedFragmentState != null ? fragment.savedFragmentState.getSparseParcelableArray("android:view_state") : null;
        if (state != null) view.restoreHierarchyState(state);
        if (container != null) container.addView(view);
        if (fragment.hidden) view.setVisibility(View.GONE);
        fragment.state = 4;
    }

    void destroyView(Fragment fragment) {
        View view = fragment.view;
        if (view == null) return;
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        fragment.onDestroyView();
        fragment.view = null;
        fragment.state = 1;
    }
}
