// Stand-in for Play services ApiExceptionUtil.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class ApiExceptionUtil {
    /**
     * Always an ApiException here; the real one gives ResolvableApiException when the status has a
     * resolution.
     */
    public static Exception fromStatus(Status status) {
        return new ApiException(status);
    }
}
