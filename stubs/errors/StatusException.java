// Stand-in for Play services ApiException: a failed Status as an exception.
package errors;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public StatusException(Status status) {
        super(status.code + ": ");
    }
}
