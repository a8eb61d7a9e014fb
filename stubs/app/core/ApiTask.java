// Stand-in for the sign-in library's API task: the service hands the response, context and callbacks in through its fields.
package app.core;

import android.content.Context;

public class ApiTask<A, B> {
    public final int operation;
    public Context appContext;
    public Context apiContext;
    public AccountInfo accountResponse;
    public TokenInfo tokenData;
    public TokenInfo tokenInfo;
    public UserUpdateCallback updateCallback;
    public UserUpdateCallback callbacks;
    public TaskResult taskResult;
    public boolean resultSet;
    public boolean hasResult;

    public ApiTask(int operation) {
        this.operation = operation;
    }

    public void execute() {
    }

    public void handleResponse() {
    }

    public api.TaskCall<AuthServiceClient, Object> buildOperation() {
        return null;
    }

    public app.tasks.ApiCall<ApiClient, Object> createCall() {
        return null;
    }

    public String getOperationName() {
        return null;
    }

    public String getApiName() {
        return null;
    }
}
