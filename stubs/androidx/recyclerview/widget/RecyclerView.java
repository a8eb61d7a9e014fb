// Stand-in for androidx RecyclerView: creates and binds a view per item (reusing holders by position and type), lays them out in
// lines of the layout manager's span, scrolls by touch or code and reports scrolls to its listeners.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    public static final int VERTICAL = 1;
    Adapter adapter;
    LayoutManager layout;
    final ArrayList<ViewHolder> holders = new ArrayList<>();
    final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    final State state = new State();
    final Rect offsets = new Rect();
    int content, pendingPosition = -1;
    float lastX, lastY;

    public RecyclerView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setLayoutManager(LayoutManager manager) {
        layout = manager;
        manager.rv = this;
        requestLayout();
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) adapter.observable.views.remove(this);
        adapter = newAdapter;
        holders.clear();
        removeAllViews();
        if (newAdapter != null) newAdapter.observable.views.add(this);
        rebind();
    }

    /**
     * This is ignored here, while the library uses it to skip remeasuring when the adapter
     * contents change.
     */
    public void setHasFixedSize(boolean fixed) {}

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        setWillNotDraw(false);
        requestLayout();
    }

    public void addOnScrollListener(OnScrollListener listener) { scrollListeners.add(listener); }

    /**
     * Unlike the library, this creates and binds a view for every item, not only those on screen,
     * and keeps no recycled pool. A holder is reused only at its own position with the same view
     * type.
     */
    void rebind() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            int type = adapter.getItemViewType(i);
            ViewHolder holder = i < holders.size() ? holders.get(i) : null;
            if (holder == null || holder.itemViewType != type) {
                holder = adapter.onCreateViewHolder(this, type);
                holder.itemViewType = type;
                if (i < holders.size()) {
                    holders.get(i).position = -1;
                    removeViewAt(i);
                    holders.set(i, holder);
                } else {
                    holders.add(holder);
                }
                addView(holder.itemView, i);
            }
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
        }
        while (holders.size() > count) {
            holders.remove(holders.size() - 1).position = -1;
            removeViewAt(count);
        }
        requestLayout();
    }

    boolean vertical() { return layout == null || layout.orientation == VERTICAL; }

    int span() { return layout == null ? 1 : layout.span; }

    void offsetsOf(View child) {
        Rect total = new Rect();
        for (ItemDecoration decoration : decorations) {
            offsets.setEmpty();
            decoration.getItemOffsets(offsets, child, this, state);
            total.left += offsets.left;
            total.top += offsets.top;
            total.right += offsets.right;
            total.bottom += offsets.bottom;
        }
        offsets.set(total);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean v = vertical();
        int span = span();
        int crossSpec = v ? widthSpec : heightSpec;
        int crossPad = v ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int cellSpec = MeasureSpec.getMode(crossSpec) == MeasureSpec.UNSPECIFIED ? crossSpec
                : MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(crossSpec) - crossPad) / span, MeasureSpec.EXACTLY);
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int total = 0, line = 0, cross = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            offsetsOf(child);
            int h = lp.leftMargin + lp.rightMargin + offsets.left + offsets.right;
            int w = lp.topMargin + lp.bottomMargin + offsets.top + offsets.bottom;
            child.measure(getChildMeasureSpec(v ? cellSpec : free, h, lp.width), getChildMeasureSpec(v ? free : cellSpec, w, lp.height));
            line = Math.max(line, v ? child.getMeasuredHeight() + w : child.getMeasuredWidth() + h);
            cross = Math.max(cross, (v ? child.getMeasuredWidth() + h : child.getMeasuredHeight() + w) * span);
            if (i % span == span - 1 || i == getChildCount() - 1) {
                total += line;
                line = 0;
            }
        }
        content = total;
        int mainPad = v ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int width = resolveSize((v ? cross + crossPad : total + mainPad), widthSpec);
        int height = resolveSize((v ? total + mainPad : cross + crossPad), heightSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layout != null) layout.onLayoutChildren(new Recycler(), state);
        else place();
    }

    void place() {
        boolean v = vertical();
        int span = span();
        int cell = ((v ? getWidth() - getPaddingLeft() - getPaddingRight() : getHeight() - getPaddingTop() - getPaddingBottom())) / span;
        int main = v ? getPaddingTop() : getPaddingLeft();
        int line = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            offsetsOf(child);
            int crossStart = (i % span) * cell + (v ? getPaddingLeft() : getPaddingTop());
            int left = (v ? crossStart : main) + lp.leftMargin + offsets.left;
            int top = (v ? main : crossStart) + lp.topMargin + offsets.top;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            line = Math.max(line, v ? child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + offsets.top + offsets.bottom
                    : child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + offsets.left + offsets.right);
            if (i % span == span - 1 || i == getChildCount() - 1) {
                main += line;
                line = 0;
            }
        }
        if (pendingPosition >= 0 && pendingPosition < getChildCount()) {
            jumpTo(pendingPosition);
            pendingPosition = -1;
        } else {
            jump(v ? getScrollY() : getScrollX());
        }
    }

    int maxScroll() {
        return Math.max(0, content - (vertical() ? getHeight() - getPaddingTop() - getPaddingBottom() : getWidth() - getPaddingLeft() - getPaddingRight()));
    }

    // Moves to a clamped offset without reporting a scroll; returns the distance moved.
    int jump(int offset) {
        int target = Math.max(0, Math.min(maxScroll(), offset));
        int moved = target - (vertical() ? getScrollY() : getScrollX());
        if (vertical()) super.scrollTo(0, target);
        else super.scrollTo(target, 0);
        return moved;
    }

    void scrollToPosition(int position) {
        if (isLayoutRequested() || position >= getChildCount()) {
            pendingPosition = position;
            return;
        }
        jumpTo(position);
    }

    void jumpTo(int position) {
        View child = getChildAt(position);
        jump(vertical() ? child.getTop() - getPaddingTop() : child.getLeft() - getPaddingLeft());
    }

    /**
     * Unlike the library, this scrolls even with no layout manager set, and touch ends with no
     * fling. Listeners never get onScrollStateChanged, and they get onScrolled only for nonzero
     * moves, never the zero-delta call the library makes after a layout.
     */
    @Override
    public void scrollBy(int x, int y) {
        boolean v = vertical();
        int moved = jump((v ? getScrollY() + y : getScrollX() + x));
        if (moved == 0) return;
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) listener.onScrolled(this, v ? 0 : moved, v ? moved : 0);
    }

    /**
     * The library does not support absolute scrolling and only logs a warning here, but this stub
     * scrolls and reports the move to listeners.
     */
    @Override
    public void scrollTo(int x, int y) { scrollBy(x - getScrollX(), y - getScrollY()); }

    int firstVisible() {
        for (int i = 0; i < getChildCount(); i++) if (isVisible(getChildAt(i))) return i;
        return -1;
    }

    int visibleCount() {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) if (isVisible(getChildAt(i))) count++;
        return count;
    }

    boolean isVisible(View child) {
        return vertical() ? child.getBottom() > getScrollY() && child.getTop() < getScrollY() + getHeight()
                : child.getRight() > getScrollX() && child.getLeft() < getScrollX() + getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = ev.getX();
            lastY = ev.getY();
            return false;
        }
        float d = vertical() ? ev.getY() - lastY : ev.getX() - lastX;
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(d) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) scrollBy((int) (lastX - ev.getX()), (int) (lastY - ev.getY()));
        lastX = ev.getX();
        lastY = ev.getY();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ItemDecoration decoration : decorations) decoration.onDraw(canvas, this, state);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) { return p instanceof MarginLayoutParams; }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) { return new MarginLayoutParams(getContext(), attrs); }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) { return new MarginLayoutParams(p); }

    public static class AdapterDataObservable {
        final ArrayList<RecyclerView> views = new ArrayList<>();

        /**
         * Every range notification rebinds all items and lays out again, while the library updates
         * only the range it is given.
         */
        public void notifyChanged() { for (RecyclerView view : new ArrayList<>(views)) view.rebind(); }
        public void notifyItemRangeChanged(int start, int count) { notifyChanged(); }
        public void notifyItemRangeInserted(int start, int count) { notifyChanged(); }
        public void notifyItemRangeRemoved(int start, int count) { notifyChanged(); }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable observable = new AdapterDataObservable();

        public abstract int getItemCount();
        public final void notifyItemChanged(int position) { observable.notifyItemRangeChanged(position, 1); }
        public int getItemViewType(int position) { return 0; }
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);
        public abstract void onBindViewHolder(VH holder, int position);
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int itemViewType;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() { return position; }

        public final int getItemViewType() { return itemViewType; }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {}
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {}
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {}
        public void onDraw(Canvas canvas, RecyclerView parent, State state) {}
    }

    public abstract static class LayoutManager {
        RecyclerView rv;
        int orientation = VERTICAL;
        int span = 1;

        /**
         * The library's default logs an error and lays out nothing, but this default places all
         * children.
         */
        public void onLayoutChildren(Recycler recycler, State state) { rv.place(); }
    }

    public static final class Recycler {}

    public static final class State {}
}
