// Stand-in for androidx CardView: a frame whose delegate a holds the background and sets the shadow padding and minimum size.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public int c;
    public int d_5;
    final Rect shadowBounds = new Rect();
    final Rect contentPadding = new Rect();

    public CardView(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public void setMinimumWidth(int minWidth) {
        c = minWidth;
        super.setMinimumWidth(minWidth);
    }

    @Override
    public void setMinimumHeight(int minHeight) {
        d_5 = minHeight;
        super.setMinimumHeight(minHeight);
    }

    public static void d(CardView view, int minWidth) { view.superMinimumWidth(minWidth); }

    public static void e(CardView view, int minHeight) { view.superMinimumHeight(minHeight); }

    void superMinimumWidth(int minWidth) { super.setMinimumWidth(minWidth); }

    void superMinimumHeight(int minHeight) { super.setMinimumHeight(minHeight); }

    public static class a {
        public Drawable a;
        public CardView this$0;

        public a(CardView view) { this$0 = view; }

        public boolean a() { return true; }

        public void b(int left, int top, int right, int bottom) {
            this$0.shadowBounds.set(left, top, right, bottom);
            Rect pad = this$0.contentPadding;
            this$0.setPadding(left + pad.left, top + pad.top, right + pad.right, bottom + pad.bottom);
        }
    }
}
