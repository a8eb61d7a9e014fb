// Stand-in for the sign-in library's API task: the service hands the response, context and callbacks in through its fields.
package app.core;

import android.content.Context;

import com.google.android.gms.common.api.internal.TaskApiCall;

public class ApiTask<A, B> {
    public final int operation;
    public Context appContext;
    public AccountInfo accountResponse;
    public TokenInfo tokenInfo;
    public UserUpdateCallback updateCallback;
    public TaskResult taskResult;
    public boolean resultSet;

    public ApiTask(int operation) {
        this.operation = operation;
    }

    public void handleResponse() {
    }

    public TaskApiCall<AuthServiceClient, Object> createCall() {
        return null;
    }

    public String getApiName() {
        return null;
    }
}
