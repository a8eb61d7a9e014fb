// Stand-in for androidx FragmentStatePagerAdapter: pages are fragments added and removed, their state kept by position.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public abstract class b0_2 extends PagerAdapter {
    public final t_2 a;
    public int b;
    public d0 curTransaction;
    public final ArrayList<Fragment.d_2> d = new ArrayList<>();
    public final ArrayList<Fragment> e = new ArrayList<>();
    public Fragment f;

    public b0_2(t_2 manager) { a = manager; }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment == f) return;
        if (f != null) {
            f.m0(false);
            f.q0(false);
        }
        fragment.m0(true);
        fragment.q0(true);
        f = fragment;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (curTransaction != null) {
            curTransaction.d();
            curTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) { return ((Fragment) object).view == view; }
}
