/*
 * Receives the outcome of a federated credential request and forwards it to the callbacks in the
 * request context. Failures become Status errors. A successful token response becomes a TokenInfo
 * that is handed to TokenHandler together with this callback.
 */
package app.core;

import android.text.TextUtils;

import com.google.android.gms.common.api.Status;

import app.support.RequestContext;

public final class FederatedCredentialCallback implements AdListener {

  public final RequestContext callbackHolder;

  public FederatedCredentialCallback(RequestContext callbackHolder) { this.callbackHolder = callbackHolder; }

  @Override
  public final void onFailure(String error) {
    Status status = StatusHelper.toStatus(error);
    callbackHolder.callbacks.onError(status);
  }

  @Override
  public final void onSuccess(Object object) {
    TokenResponse tokenResponse = (TokenResponse)object;
    // A missing or empty access or refresh token is reported as the INTERNAL_SUCCESS_SIGN_OUT
    // error instead of a success.
    if (TextUtils.isEmpty(tokenResponse.accessToken) || TextUtils.isEmpty(tokenResponse.refreshToken)) {
      callbackHolder.callbacks.onError(StatusHelper.toStatus("INTERNAL_SUCCESS_SIGN_OUT"));
      return;
    }
    // The token lifetime is derived from the access token itself.
    long parseResult = CommonUtil.parseTokenLifetime(tokenResponse.accessToken);
    TokenInfo response =
        new TokenInfo(tokenResponse.refreshToken, tokenResponse.accessToken, Long.valueOf(parseResult), "Bearer");

    // Passes this object along so that TokenHandler can report back through the same callback.
    TokenHandler.handleToken(callbackHolder.handler, response, null, Boolean.FALSE, callbackHolder.callbacks, this);
  }

}
