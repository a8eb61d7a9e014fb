package app.core;

import com.google.android.gms.common.internal.Preconditions;

import api.TaskCall;
import auth.EmailCredential;
import tasks.TaskRunner;
import user.AppUser;
import user.SignInResult;
import user.UserSignInResult;

public final class EmailLinkTask extends ApiTask<Object, SignInResult> {
    public final EmailCredential credential;

    public EmailLinkTask(EmailCredential credential) {
        super(2);
        this.credential = credential;
        Preconditions.checkNotNull(credential.email, "email cannot be null");
        Preconditions.checkNotNull(credential.password, "password cannot be null");
    }

    @Override
    public final void execute() {
        AppUser user = UserFactory.createUser(appContext, accountResponse);
        updateCallback.onUserUpdated(tokenData, user);
        UserSignInResult result = new UserSignInResult(user);
        resultSet = true;
        taskResult.setResult(result, null);
    }

    @Override
    public final TaskCall<AuthServiceClient, Object> buildOperation() {
        TaskCall.Builder a = TaskCall.builder();
        a.executor = new TaskRunner(this, 1);
        return a.build();
    }

    @Override
    public final String getOperationName() {
        return "linkEmailAuthCredential";
    }
}
