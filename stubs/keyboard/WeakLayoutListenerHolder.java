// Stand-in for KeyboardVisibilityEvent's SimpleUnregistrar: weak references to the activity and its layout listener.
package keyboard;

import android.app.Activity;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * Nothing here removes the listener, while the library's unregister does.
 */
public class WeakLayoutListenerHolder implements LayoutListenerHandle {
    public final WeakReference<Activity> activityRef;
    public final WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listenerRef;

    public WeakLayoutListenerHolder(Activity activity, ViewTreeObserver.OnGlobalLayoutListener listener) {
        activityRef = new WeakReference<>(activity);
        listenerRef = new WeakReference<>(listener);
    }
}
