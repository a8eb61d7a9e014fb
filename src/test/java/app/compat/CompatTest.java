/*
 * Robolectric tests for a group of small Android helpers, each driven through a Host activity or
 * through direct calls. Host extends LifecycleActivity and also serves as the permission callback,
 * so tests can read its plain fields after each call. One test walks the activity from create
 * through resume to a saved state and checks the lifecycle state at each step, then checks that a
 * key press reaches the activity. The other tests check that a permission request passes its code
 * back, and check the notification text limit and the link between builder and style.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.KeyEvent;
import androidx.lifecycle.Lifecycle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CompatTest {
    /**
     * Host keeps the last request code PermissionCompat passed to setPendingRequestCode, with -1
     * meaning none yet, and the key code of the last onKeyDown.
     */
    public static class Host extends LifecycleActivity implements PermissionCompat.PendingRequestCallback {
        int pendingRequestCode = -1;
        int keyDown;

        public void setPendingRequestCode(int requestCode) {
            pendingRequestCode = requestCode;
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            keyDown = keyCode;
            // Returning true consumes the key, and dispatchKeyEvent has to return that value for
            // the assertTrue on the dispatch.
            return true;
        }
    }

    @Test
    public void lifecycleFollowsTheActivityAndKeysReachTheWindow() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).create();
        Host host = controller.get();
        assertEquals(Lifecycle.State.CREATED, host.getLifecycle().getCurrentState());
        controller.start().resume();
        assertEquals(Lifecycle.State.RESUMED, host.getLifecycle().getCurrentState());
        // Saving instance state after resume is expected to move the lifecycle back to CREATED,
        // not to leave it RESUMED.
        controller.saveInstanceState(new Bundle());
        assertEquals(Lifecycle.State.CREATED, host.getLifecycle().getCurrentState());

        assertTrue(host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertEquals(KeyEvent.KEYCODE_A, host.keyDown);
    }

    @Test
    public void permissionRequestRecordsTheCodeAndRejectsEmptyNames() {
        Host host = Robolectric.buildActivity(Host.class).create().get();
        // Code 7 has to reach the Host callback. A request with an empty permission name is
        // expected to throw IllegalArgumentException, and code 8 is never checked.
        PermissionCompat.requestPermissions(host, new String[] {"android.permission.CAMERA"}, 7);
        assertEquals(7, host.pendingRequestCode);
        assertThrows(IllegalArgumentException.class, () -> PermissionCompat.requestPermissions(host, new String[] {""}, 8));
    }

    @Test
    public void notificationBuilderLimitsTextAndLinksItsStyle() {
        NotificationBuilder builder = new NotificationBuilder(RuntimeEnvironment.getApplication());
        // A 6000-character text is cut to 5120 characters, while a shorter text comes back equal
        // to its input.
        assertEquals(5120, NotificationBuilder.limitLength("x".repeat(6000)).length());
        assertEquals("short", NotificationBuilder.limitLength("short"));
        Style style = new Style();
        // setStyle returns the same builder for chaining and also stores that builder in the
        // style's builder field.
        assertSame(builder, builder.setStyle(style));
        assertSame(builder, style.builder);
    }
}
