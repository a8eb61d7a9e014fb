/*
 * Tracks whether one add-on service binding is live: the system's connect and disconnect callbacks
 * set and clear the connected flag.
 */
package addons;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/** The binding to one add-on service. */
public class AddonServiceConnection implements ServiceConnection {
    public interface Listener {
    }

    public Listener listener;
    /**
     * connected starts false and follows only the two binding callbacks below.
     */
    public boolean connected, hasPreferences;

    public AddonServiceConnection(Intent intent) {
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        connected = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Called when the service's process goes away; the binding itself stays, so
        // onServiceConnected can set connected again later.
        connected = false;
    }
}
