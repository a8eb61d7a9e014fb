// Stand-in for the Play services sign-in screen: returns the account in -Dworldcup.account (JSON uid, name, email, photo), or cancels when it is "cancel".
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows no account picker, unlike the real screen; the result is set and returned at once.
        String account = System.getProperty("worldcup.account", "{\"uid\":\"local-user\",\"name\":\"Local User\",\"email\":\"user@localhost\"}");
        if (account.equals("cancel")) {
            setResult(RESULT_CANCELED, new Intent().putExtra("googleSignInStatus", Status.RESULT_INTERNAL_ERROR));
        } else {
            // The ID token carries the account's claims, as a real one does.
            setResult(RESULT_OK, new Intent().putExtra("googleSignInAccount", new GoogleSignInAccount(account)).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        }
        finish();
    }
}
