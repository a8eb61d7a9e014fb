package app.pager;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStateManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentStore;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.BackStackRecord;
import androidx.lifecycle.Lifecycle;

import java.lang.ref.WeakReference;

/**
 * Here savedStates and fragments are lists indexed by position: destroyItem writes saved state
 * into savedStates, and instantiateItem writes built fragments into fragments.
 */
public class FragmentStatePagerItemAdapter extends FragmentStatePagerAdapter {

    public final TabItemList items;
    public final SparseArrayCompat<WeakReference<Fragment>> fragmentRefs;

    public FragmentStatePagerItemAdapter(FragmentManager fm, TabItemList items) {
        super(fm);
        this.items = items;
        this.fragmentRefs = new SparseArrayCompat<>(items.size());
    }

    @Override
    public float getPageWidth(int position) {
        // Returns the per-page TabItem width instead of the fixed 1f used by
        // FragmentPagerItemAdapter.
        return items.get(position).width;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment;
        // Reuse the fragment if this item is already instantiated.
        if (fragments.size() > position && (fragment = fragments.get(position)) != null) {
            fragmentRefs.put(position, new WeakReference<>(fragment));
            return fragment;
        }
        if (curTransaction == null) {
            curTransaction = new BackStackRecord(fragmentManager);
        }
        TabItem info = items.get(position);
        Context context = items.context;
        // This changes the shared TabItem args, so the position key is rewritten every time this
        // page is rebuilt.
        info.args.putInt("FragmentPagerItem:Position", position);
        fragment = Fragment.instantiate(context, info.tag, info.args);
        // Restore the state saved for this position, if any
        if (savedStates.size() > position) {
            final Fragment.SavedState savedState = savedStates.get(position);
            if (savedState != null) {
                // Saved state is applied only to a freshly built fragment; one whose fragmentManager is already
                // set is rejected.
                if (fragment.fragmentManager != null) {
                    throw new IllegalStateException("Fragment already added");
                }
                fragment.savedFragmentState = savedState.state;
            }
        }
        // Make sure there is enough room for a real fragment object, otherwise just use null
        while (fragments.size() <= position) {
            fragments.add(null);
        }
        fragment.setMenuVisibility(false);
        // When behavior == 0, setUserVisibleHint(false) is applied now; when behavior == 1, the
        // fragment is capped at STARTED once it has been added.
        if (behavior == 0) {
            fragment.setUserVisibleHint(false);
        }
        // Stored before the add, so the reuse check at the top finds it on the next call for this
        // position.
        fragments.set(position, fragment);
        // Added with a null tag, unlike FragmentPagerItemAdapter, so this page is found again
        // through fragments, not by name.
        curTransaction.doAddOp(container.getId(), fragment, null, 1);
        if (behavior == 1) {
            curTransaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
        }
        fragmentRefs.put(position, new WeakReference<>(fragment));
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Cleared before the cast and the state lookup, so the reference is gone even if they
        // throw.
        fragmentRefs.remove(position);
        Fragment fragment = (Fragment) object;
        if (curTransaction == null) {
            curTransaction = new BackStackRecord(fragmentManager);
        }
        // Pads savedStates with nulls so that set(position) cannot go past the end; for example, size 2 and
        // position 4 adds three nulls.
        while (savedStates.size() <= position) {
            savedStates.add(null);
        }
        Fragment.SavedState savedState;
        // State is kept only when isAdded() holds and the store's entry for fragment.who wraps this
        // same fragment; otherwise null is stored.
        if (fragment.isAdded()) {
            FragmentStore store = fragmentManager.fragmentStore;
            FragmentStateManager stateManager = store.active.get(fragment.who);
            if (stateManager == null || !stateManager.fragment.equals(fragment)) {
                fragmentManager.throwException(new IllegalStateException("Fragment " + fragment + " is not currently in the FragmentManager"));
                throw null;
            }
            // Only a state above -1 produces saved state; -1 or lower stores null for this
            // position.
            if (stateManager.fragment.state > -1) {
                Bundle bundle = stateManager.saveViewState();
                if (bundle != null) {
                    savedState = new Fragment.SavedState(bundle);
                } else {
                    savedState = null;
                }
            } else {
                savedState = null;
            }
        } else {
            savedState = null;
        }
        savedStates.set(position, savedState);

        // fragments is not padded here; this relies on instantiateItem having already grown it past
        // this position.
        fragments.set(position, null);
        curTransaction.remove(fragment);

        if (fragment.equals(currentPrimaryItem)) {
            currentPrimaryItem = null;
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return items.get(i).title;
    }
}
