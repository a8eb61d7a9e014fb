// Stand-in for androidx FragmentActivity: owns the fragment manager and routes results to the fragment that asked.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;

public class FragmentActivity extends Activity {
    final FragmentManager fragments = new FragmentManager(this);
    /**
     * Keyed by the raw request code, so two fragments using one code overwrite each other;
     * androidx tells them apart.
     */
    final HashMap<Integer, Fragment> requests = new HashMap<>();

    public FragmentManager getSupportFragmentManager() { return fragments; }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment fragment = requests.remove(requestCode);
        if (fragment != null) fragment.onActivityResult(requestCode, resultCode, data);
        else super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Fragment fragment = requests.remove(requestCode);
        if (fragment != null) fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        else super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
