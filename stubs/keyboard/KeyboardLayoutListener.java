// Stand-in for KeyboardVisibilityEvent's layout listener: the keyboard is open when the window's visible frame leaves out
// more than 15% of the root view.
package keyboard;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View contentChild;
    public boolean open;

    /**
     * The owner argument is ignored, and a change of open is only stored; the library's listener
     * reports each change to its visibility listener.
     */
    public KeyboardLayoutListener(View contentChild, Object owner) {
        this.contentChild = contentChild;
    }

    @Override
    public void onGlobalLayout() {
        Rect frame = new Rect();
        contentChild.getWindowVisibleDisplayFrame(frame);
        int rootHeight = contentChild.getRootView().getHeight();
        open = rootHeight - frame.height() > 0.15 * rootHeight;
    }
}
