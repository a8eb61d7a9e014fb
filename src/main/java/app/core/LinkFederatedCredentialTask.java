/*
 * Runs the linkFederatedCredential API call. The constructor converts an AuthCredential into a
 * request, and createCall wraps a LinkCredentialCall bound to this task. handleResponse builds the
 * user from the account response, notifies the update callback with the token, and dispatches a
 * sign-in result.
 */
package app.core;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;

import app.credential.CredentialConverter;
import user.AppUser;
import user.UserSignInResult;

public final class LinkFederatedCredentialTask extends ApiTask<Object, AuthResult> {

	public final CredentialRequest authProvider;

	public LinkFederatedCredentialTask(AuthCredential client) {
		super(2);
		authProvider = CredentialConverter.convert(client, null);
	}

	@Override
	public final String getApiName() {
		return "linkFederatedCredential";
	}

	@Override
	public final void handleResponse() {
		AppUser user = UserFactory.createUser(appContext, accountResponse);
		updateCallback.onUserUpdated(tokenInfo, user);
		UserSignInResult result = new UserSignInResult(user);
		// The result flag is set before dispatching the result.
		resultSet = true;
		ResultDispatcher.dispatch(result, null);
	}

	@Override
	public final TaskApiCall<AuthServiceClient, Object> createCall() {
		TaskApiCall.Builder builder = TaskApiCall.builder();
		builder.remoteCall = new LinkCredentialCall(this);
		return builder.build();
	}

}
