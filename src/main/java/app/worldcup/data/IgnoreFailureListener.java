/*
 * A failure listener that does nothing, for tasks whose failure needs no handling.
 */
package app.worldcup.data;

import com.google.android.gms.tasks.OnFailureListener;

public class IgnoreFailureListener implements OnFailureListener {
    @Override
    public void onFailure(Exception e) {
        // failures are ignored
    }
}
