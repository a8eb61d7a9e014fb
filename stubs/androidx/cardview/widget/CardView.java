// Stand-in for the card view library's CardView: a FrameLayout whose delegate takes background, padding and minimum size.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import app.cardview.CardViewHandle;

public class CardView extends FrameLayout {
    public int c;
    public int d_5;
    public boolean preventCornerOverlap = true;
    public final a cardViewDelegate = new a(this);

    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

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

    private void setMinimumWidthOnly(int minWidth) {
        super.setMinimumWidth(minWidth);
    }

    private void setMinimumHeightOnly(int minHeight) {
        super.setMinimumHeight(minHeight);
    }

    public static void d(CardView cardView, int minWidth) {
        cardView.setMinimumWidthOnly(minWidth);
    }

    public static void e(CardView cardView, int minHeight) {
        cardView.setMinimumHeightOnly(minHeight);
    }

    public static class a implements CardViewHandle {
        public Drawable a;
        public final CardView this$0;

        public a(CardView cardView) {
            this$0 = cardView;
        }

        public boolean a() {
            return this$0.preventCornerOverlap;
        }

        public void b(int left, int top, int right, int bottom) {
            this$0.setPadding(left, top, right, bottom);
        }
    }
}
