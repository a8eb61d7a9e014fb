// Stand-in for androidx PagerAdapter.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * This lacks the library's notifyDataSetChanged and getItemPosition.
 */
public abstract class PagerAdapter {
    public abstract int getCount();
    public CharSequence getPageTitle(int position) { return null; }
    public float getPageWidth(int position) { return 1f; }
    public abstract Object instantiateItem(ViewGroup container, int position);
    public abstract void destroyItem(ViewGroup container, int position, Object object);
    public void startUpdate(ViewGroup container) {}
    public void setPrimaryItem(ViewGroup container, int position, Object object) {}
    public void finishUpdate(ViewGroup container) {}
    public abstract boolean isViewFromObject(View view, Object object);
}
