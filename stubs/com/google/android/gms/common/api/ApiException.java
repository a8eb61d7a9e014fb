// Stand-in for Play services ApiException: a failed Status as an exception.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public ApiException(Status status) {
        // Leaves out the status message, which the real exception appends after the code.
        super(status.code + ": ");
    }
}
