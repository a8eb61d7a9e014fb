// Stand-in for the compat library's key event dispatch helper.
package keys;

import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class KeyDispatchHelper {
    public interface Host {
        boolean superDispatchKeyEvent(KeyEvent event);
    }

    /** Unhandled-key listeners are the platform's own from API 28 on (the only level here), so nothing is consumed. */
    public static boolean preDispatch(View root, KeyEvent event) {
        return false;
    }

    public static boolean dispatch(Host host, View root, Window.Callback callback, KeyEvent event) {
        return host != null && host.superDispatchKeyEvent(event);
    }
}
