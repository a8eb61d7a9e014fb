package addons;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/** The binding to one add-on service. */
public class AddonServiceConnection implements ServiceConnection {
    public interface Listener {
    }

    public final Intent intent;
    public Listener listener;
    public boolean connected, hasPreferences;
    public IBinder binder;

    public AddonServiceConnection(Intent intent) {
        this.intent = intent;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binder = service;
        connected = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        binder = null;
        connected = false;
    }
}
