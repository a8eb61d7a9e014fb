package app.pager;

import android.content.Context;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.BackStackRecord;
import androidx.lifecycle.Lifecycle;

import java.lang.ref.WeakReference;

/**
 * Pager adapter over a TabItemList; fragmentRefs gets a weak reference per position in
 * instantiateItem and loses it in destroyItem.
 */
public class FragmentPagerItemAdapter extends FragmentPagerAdapter {

    public final TabItemList items;
    public final SparseArrayCompat<WeakReference<Fragment>> fragmentRefs;

    public FragmentPagerItemAdapter(FragmentManager fm, TabItemList items) {
        super(fm);
        this.items = items;
        this.fragmentRefs = new SparseArrayCompat<>(items.size());
    }

    @Override
    public float getPageWidth(int position) {
        // Page width is always 1f here; TabItem.width is used only by
        // FragmentStatePagerItemAdapter.
        return 1f;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Do we already have this fragment?
        String name = FragmentPagerAdapter.makeFragmentName(container.getId(), position);
        Fragment fragment = fragmentManager.findFragmentByTag(name);
        if (curTransaction == null) {
            curTransaction = new BackStackRecord(fragmentManager);
        }
        if (fragment != null) {
            curTransaction.addOp(new FragmentTransaction.Op(7, fragment));
        } else {
            TabItem info = items.get(position);
            Context context = items.context;
            // This changes the shared TabItem args, so the position key is rewritten on every
            // build; both adapters write the same key.
            info.args.putInt("FragmentPagerItem:Position", position);

            fragment = Fragment.instantiate(context, info.tag, info.args);

            curTransaction.doAddOp(container.getId(), fragment, name, 1);
        }

        // Every page except the one held in currentPrimaryItem gets setMenuVisibility(false), and
        // then either the STARTED cap when behavior == 1 or setUserVisibleHint(false).
        if (fragment != currentPrimaryItem) {
            fragment.setMenuVisibility(false);
            if (behavior == 1) {
                curTransaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            } else {
                fragment.setUserVisibleHint(false);
            }
        }
        // Recorded on both the reuse and the build path, so an older reference for this position
        // is always replaced.
        fragmentRefs.put(position, new WeakReference<>(fragment));
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Cleared before the cast and the check below, so the reference is gone even if they
        // throw.
        fragmentRefs.remove(position);
        Fragment fragment = (Fragment) object;
        if (curTransaction == null) {
            curTransaction = new BackStackRecord(fragmentManager);
        }
        BackStackRecord transaction = (BackStackRecord) curTransaction;
        // A fragment owned by another FragmentManager cannot be detached by this transaction
        if (fragment.fragmentManager != null && fragment.fragmentManager != transaction.manager) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment "
                    + fragment.toString() + " is already attached to a FragmentManager.");
        }
        transaction.addOp(new FragmentTransaction.Op(6, fragment));

        // Clearing currentPrimaryItem keeps it from pointing at a fragment that has just been
        // detached.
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
