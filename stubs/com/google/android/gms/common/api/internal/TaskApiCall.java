// Stand-in for Play services TaskApiCall: the remote call that runs it on the service.
package com.google.android.gms.common.api.internal;

public class TaskApiCall<A, B> {
    public final Object remoteCall;

    TaskApiCall(Object remoteCall) {
        this.remoteCall = remoteCall;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Object remoteCall;

        public <A, B> TaskApiCall<A, B> build() {
            return new TaskApiCall<>(remoteCall);
        }
    }
}
