// Stand-in for Play services GoogleSignInResult.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

/**
 * Exposes only public fields; the Play services class reads them through getSignInAccount,
 * getStatus and isSuccess.
 */
public class GoogleSignInResult {
    public final GoogleSignInAccount account;
    public final Status status;

    public GoogleSignInResult(GoogleSignInAccount account, Status status) {
        this.account = account;
        this.status = status;
    }
}
