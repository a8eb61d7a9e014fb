/*
 * An API task that links an email and password credential to the account and completes with the
 * resulting signed-in user. createCall schedules the task through a TaskRunner, and handleResponse
 * turns the account response into an AppUser once the call returns.
 */
package app.core;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.EmailAuthCredential;

import tasks.TaskRunner;
import user.AppUser;
import user.UserSignInResult;

public final class EmailLinkTask extends ApiTask<Object, AuthResult> {
    public final EmailAuthCredential credential;

    public EmailLinkTask(EmailAuthCredential credential) {
        super(2);
        this.credential = credential;
        // The credential is stored first. A null credential fails here with NullPointerException,
        // and a null email or password fails with the given message.
        Preconditions.checkNotNull(credential.email, "email cannot be null");
        Preconditions.checkNotNull(credential.password, "password cannot be null");
    }

    @Override
    public final void handleResponse() {
        AppUser user = UserFactory.createUser(appContext, accountResponse);
        // The update listener is told about the user before the task result is set.
        updateCallback.onUserUpdated(tokenInfo, user);
        UserSignInResult result = new UserSignInResult(user);
        resultSet = true;
        taskResult.setResult(result, null);
    }

    @Override
    public final TaskApiCall<AuthServiceClient, Object> createCall() {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.remoteCall = new TaskRunner(this, 1);
        return builder.build();
    }

    @Override
    public final String getApiName() {
        return "linkEmailAuthCredential";
    }
}
