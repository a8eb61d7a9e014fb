// Stand-in for androidx ViewPager: keeps the current page and its neighbours instantiated through the adapter, shows the current
// one, and turns pages on a horizontal swipe or setCurrentItem.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

import java.util.ArrayList;

public class ViewPager extends FrameLayout {
    private Scroller p;
    private PagerAdapter adapter;
    private int current;
    private final SparseArray<Object> pages = new SparseArray<>();
    private final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();
    private float downX;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        p = new Scroller(context);
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float offset, int offsetPixels);
        void onPageScrollStateChanged(int state);
        void onPageSelected(int position);
    }

    public void setAdapter(PagerAdapter newAdapter) {
        if (adapter != null) {
            adapter.startUpdate(this);
            for (int i = 0; i < pages.size(); i++) adapter.destroyItem(this, pages.keyAt(i), pages.valueAt(i));
            adapter.finishUpdate(this);
        }
        pages.clear();
        adapter = newAdapter;
        current = 0;
        if (isAttachedToWindow()) populate();
    }

    public PagerAdapter getAdapter() { return adapter; }

    public void addOnPageChangeListener(OnPageChangeListener listener) { listeners.add(listener); }

    public int getCurrentItem() { return current; }

    public void setCurrentItem(int item) {
        if (adapter == null || item < 0 || item >= adapter.getCount() || item == current) return;
        current = item;
        populate();
        // Unlike the library, listeners never get onPageScrollStateChanged and get one
        // onPageScrolled at offset zero rather than a series during a scroll.
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageScrolled(item, 0f, 0);
            listener.onPageSelected(item);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adapter != null && pages.size() == 0) post(this::populate);
    }

    void populate() {
        if (adapter == null) return;
        adapter.startUpdate(this);
        for (int i = pages.size() - 1; i >= 0; i--) {
            if (Math.abs(pages.keyAt(i) - current) > 1) {
                adapter.destroyItem(this, pages.keyAt(i), pages.valueAt(i));
                pages.removeAt(i);
            }
        }
        for (int i = Math.max(0, current - 1); i <= Math.min(adapter.getCount() - 1, current + 1); i++) {
            if (pages.get(i) == null) pages.put(i, adapter.instantiateItem(this, i));
        }
        Object shown = pages.get(current);
        if (shown != null) adapter.setPrimaryItem(this, current, shown);
        adapter.finishUpdate(this);
        // Page turns are instant. The library lays pages side by side and animates between them,
        // but here only the current page's view is shown and the rest are gone.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(shown != null && adapter.isViewFromObject(child, shown) ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downX = ev.getX();
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > ViewConfiguration.get(getContext()).getScaledPagingTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downX = ev.getX();
        else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = ev.getX() - downX;
            if (Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledPagingTouchSlop()) setCurrentItem(current + (dx < 0 ? 1 : -1));
        }
        return true;
    }
}
