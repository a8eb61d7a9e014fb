// Stand-in for the card view library's CardView: a FrameLayout whose delegate takes background, padding and minimum size.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import app.cardview.CardViewHandle;

public class CardView extends FrameLayout {
    public int userSetMinWidth;
    public int userSetMinHeight;
    public boolean preventCornerOverlap = true;
    public final a cardViewDelegate = new a(this);

    public CardView(Context context) {
        super(context);
    }

    public static void d(CardView cardView, int minWidth) {
        // Leaves userSetMinWidth unchanged, since this stub keeps View's setMinimumWidth, which
        // the library overrides to record the value.
        cardView.setMinimumWidth(minWidth);
    }

    public static void e(CardView cardView, int minHeight) {
        cardView.setMinimumHeight(minHeight);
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
            // Sets the padding as given, without adding content padding as the library does.
            this$0.setPadding(left, top, right, bottom);
        }
    }
}
