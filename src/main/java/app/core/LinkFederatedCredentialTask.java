package app.core;

import app.authentication.Credential;
import app.credential.CredentialConverter;
import app.tasks.ApiCall;
import app.user.AccountUser;
import app.user.SignInResult;
import app.user.UserResult;

public final class LinkFederatedCredentialTask extends ApiTask<Object, SignInResult> {

	public final CredentialRequest authProvider;

	public LinkFederatedCredentialTask(Credential client) {
		super(2);
		authProvider = CredentialConverter.convert(client, null);
	}

	@Override
	public final String getApiName() {
		return "linkFederatedCredential";
	}

	@Override
	public final void handleResponse() {
		AccountUser user = UserFactory.createUser(apiContext, accountResponse);
		callbacks.notifyUpdate(tokenInfo, user);
		UserResult result = new UserResult(user);
		hasResult = true;
		ResultDispatcher.dispatch(result, null);
	}

	@Override
	public final ApiCall<ApiClient, Object> createCall() {
		ApiCall.Builder builder = ApiCall.builder();
		builder.callHandler = new LinkCredentialCall(this);
		return builder.build();
	}

}
