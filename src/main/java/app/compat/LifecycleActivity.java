/*
 * A plain Activity that acts as a lifecycle owner through its own registry and routes key events
 * through KeyDispatchHelper, with itself as the helper's host.
 */
package app.compat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

import keys.KeyDispatchHelper;

public class LifecycleActivity extends Activity implements LifecycleOwner, KeyDispatchHelper.Host {

    public LifecycleRegistry
            lifecycleRegistry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        View decorView = getWindow().getDecorView();
        // The helper sees the decor view first, and a true result consumes the event. Otherwise
        // the full dispatch runs through the helper, with this activity as host.
        if (decorView != null && KeyDispatchHelper.preDispatch(decorView, event)) {
            return true;
        }
        return KeyDispatchHelper.dispatch(this, decorView, this, event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        View decorView = getWindow().getDecorView();
        if (decorView != null && KeyDispatchHelper.preDispatch(decorView, event)) {
            return true;
        }
        return super.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean superDispatchKeyEvent(KeyEvent event) {
        // Host entry point that reaches the Activity's own key dispatch; calling dispatchKeyEvent
        // here would re-enter the override above.
        return super.dispatchKeyEvent(event);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the fragment that reports this activity's lifecycle events to its registry.
        ReportFragment.injectIfNeededIn(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Mark the lifecycle as CREATED before the state is saved
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        super.onSaveInstanceState(outState);
    }
}
