// Stand-in for Play services ApiExceptionUtil.
package core;

import com.google.android.gms.common.api.Status;

import errors.StatusException;

public class ApiExceptionHelper {
    public static Exception toException(Status status) {
        return new StatusException(status);
    }
}
