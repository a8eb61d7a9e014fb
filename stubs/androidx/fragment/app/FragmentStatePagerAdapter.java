// Stand-in for androidx FragmentStatePagerAdapter: pages are fragments added and removed, their state kept by position.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public abstract class FragmentStatePagerAdapter extends PagerAdapter {
    public final FragmentManager fragmentManager;
    public int behavior;
    public FragmentTransaction curTransaction;
    public final ArrayList<Fragment.SavedState> savedStates = new ArrayList<>();
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public Fragment currentPrimaryItem;

    public FragmentStatePagerAdapter(FragmentManager manager) { fragmentManager = manager; }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment == currentPrimaryItem) return;
        if (currentPrimaryItem != null) {
            currentPrimaryItem.setMenuVisibility(false);
            currentPrimaryItem.setUserVisibleHint(false);
        }
        // Only the menu and hint flags change; behavior is ignored, unlike androidx, which may cap
        // lifecycles through a transaction.
        fragment.setMenuVisibility(true);
        fragment.setUserVisibleHint(true);
        currentPrimaryItem = fragment;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (curTransaction != null) {
            curTransaction.commit();
            curTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) { return ((Fragment) object).view == view; }
}
