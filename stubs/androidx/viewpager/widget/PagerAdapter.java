// Stand-in for androidx PagerAdapter, with the obfuscated member names the pager adapters override.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int c();
    public CharSequence d(int position) { return null; }
    public float e(int position) { return 1f; }
    public abstract Object f(ViewGroup container, int position);
    public abstract void a(ViewGroup container, int position, Object object);
    public void startUpdate(ViewGroup container) {}
    public void setPrimaryItem(ViewGroup container, int position, Object object) {}
    public void finishUpdate(ViewGroup container) {}
    public abstract boolean isViewFromObject(View view, Object object);
}
