// Stand-in for the sign-in library's error mapping: a service error code as an internal-error status carrying the code.
package app.core;

import com.google.android.gms.common.api.Status;

public class StatusHelper {
    public static final int INTERNAL_ERROR = 17499;

    /**
     * Every error string gets the internal-error code here, while the sign-in library maps known
     * errors to their own codes.
     */
    public static Status toStatus(String error) {
        return new Status(INTERNAL_ERROR, error);
    }
}
