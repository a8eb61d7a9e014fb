// Stand-in for the sign-in library's caller callbacks: an error status.
package app.core;

import com.google.android.gms.common.api.Status;

public interface AuthCallbacks {
    void onError(Status status);
}
