/*
 * A success listener that discards the result, as used for the avatar delete outcome.
 */
package app.worldcup.data;

import com.google.android.gms.tasks.OnSuccessListener;

public class IgnoreSuccessListener implements OnSuccessListener {
    @Override
    public void onSuccess(Object unused) {
        // success is ignored
    }
}
