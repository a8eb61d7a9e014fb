package app.compat;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Arrays;

import app.text.TextFormatter;
import androidx.core.content.ContextCompat;

/**
 * Requests runtime permissions, reporting the results directly below API 23.
 */
public class PermissionCompat extends ContextCompat {

    public interface PermissionResultListener {

        /**
         * Callback for the result from requesting permissions via
         * {@link PermissionCompat#requestPermissions(android.app.Activity, String[], int)}.
         *
         * @param requestCode The request code passed in the request.
         * @param permissions The requested permissions.
         * @param grantResults The grant results for the corresponding permissions
         *     which is either {@link PackageManager#PERMISSION_GRANTED}
         *     or {@link PackageManager#PERMISSION_DENIED}.
         */
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    public interface PendingRequestCallback {

        void setPendingRequestCode(final int requestCode);
    }
    public static final int DEFAULT_REQUEST_CODE = 0;

    /**
     * Sends a permission request for the given permissions to the given host Activity.
     * @param activity host activity
     * @param permissions permissions to request
     * @param requestCode application specific request code to match with a result
     *    reported to {@link PermissionResultListener#onRequestPermissionsResult(
     *            int, String[], int[])}.
     * @throws IllegalArgumentException if a permission is null or empty.
     */
    public static void requestPermissions(final Activity activity, final String[] permissions, final int requestCode) {
        // Reject null or empty permission names.
        for(String s: permissions) {
            if(TextUtils.isEmpty(s))
                throw new IllegalArgumentException(TextFormatter.join(new StringBuilder(
                        "Permission request for permissions "), Arrays.toString(permissions),
                        " must not contain null or empty values"));
        }
        // From API 23 the activity must implement PendingRequestCallback, and below that
        // PermissionResultListener. Otherwise the cast throws ClassCastException.
        if (Build.VERSION.SDK_INT >= 23) {
            ((PendingRequestCallback) activity).setPendingRequestCode(requestCode);
            activity.requestPermissions(permissions, requestCode);
        } else {
            // Below API 23 the result is posted to the main looper. The listener therefore always
            // runs after this method returns, as it would on the framework path.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    final int[] grantResults = new int[permissions.length];
                    final PackageManager packageManager = activity.getPackageManager();
                    final String packageName = activity.getPackageName();
                    for(int i = 0, l = permissions.length; i < l; ++i) {
                        // Each entry is PERMISSION_GRANTED or PERMISSION_DENIED, in the same order
                        // as permissions.
                        grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
                    }
                    ((PermissionResultListener) activity).onRequestPermissionsResult(requestCode,
                            permissions, grantResults);
                }
            });
        }
    }
}
