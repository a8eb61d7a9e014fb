package app.core;

import android.text.TextUtils;

import com.google.android.gms.common.api.Status;

import app.support.RequestContext;

public final class FederatedCredentialCallback implements ApiCallback {

  public final RequestContext callbackHolder;

  public FederatedCredentialCallback(RequestContext callbackHolder) { this.callbackHolder = callbackHolder; }

  @Override
  public final void onFailure(String error) {
    Status c5 = StatusHelper.toStatus(error);
    (((AuthCallbacks) callbackHolder.callbacks)).onError(c5);
  }

  @Override
  public final void onSuccess(Object object) {
    TokenResponse tokenResponse = (TokenResponse)object;
    if (TextUtils.isEmpty(tokenResponse.accessToken) || TextUtils.isEmpty(tokenResponse.refreshToken)) {
      ((AuthCallbacks) callbackHolder.callbacks).onError(StatusHelper.toStatus("INTERNAL_SUCCESS_SIGN_OUT"));
      return;
    }
    long parseResult = CommonUtil.parseTokenLifetime(tokenResponse.accessToken);
    TokenInfo response =
        new TokenInfo(tokenResponse.refreshToken, tokenResponse.accessToken, Long.valueOf(parseResult), "Bearer");

    RequestContext k = callbackHolder;
    TokenHandler.handleToken((TokenHandler)k.handler, response, null, Boolean.FALSE, (AuthCallbacks)k.callbacks, this);
  }

}
