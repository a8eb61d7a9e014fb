// Stand-in for androidx FragmentPagerAdapter: pages are fragments attached and detached by one transaction per update.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    public final FragmentManager fragmentManager;
    public int behavior;
    public FragmentTransaction curTransaction;
    public Fragment currentPrimaryItem;

    public FragmentPagerAdapter(FragmentManager manager) { fragmentManager = manager; }

    public static String makeFragmentName(int viewId, long id) { return "android:switcher:" + viewId + ":" + id; }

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
