/*
 * Handles a click on LoginFragment's sign-in control. It reads the fragment's GoogleSignInClient
 * and its context, and chooses the intent by the client's sign-in mode. The activity result comes
 * back to the fragment under LoginFragment.RC_SIGN_IN.
 */
package app.schedule;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Builds the Google sign-in intent for the client's current mode and starts it with request code
 * RC_SIGN_IN.
 */
public final class SignInClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public SignInClickListener(LoginFragment f) {
        fragment = f;
    }

    @Override
    public final void onClick(View v) {
        Intent signInIntent;

        GoogleSignInClient client = fragment.signInClient;
        Context context = client.context;

        // signInMode() minus one indexes the array i2.g_2.a, whose value selects the case. Cases 1
        // and the default replace the returned intent's action with their own string, while case 2
        // uses the intent as returned.
        switch (i2.g_2.a[client.signInMode() - 1]) {
            case 1: {
                GoogleSignInOptions options = client.options;
                j2.h_2.a.d("getFallbackSignInIntent()");
                signInIntent = j2.h_2.a(context, options);
                signInIntent.setAction(
                        "com.google.android.gms.auth.APPAUTH_SIGN_IN");
                break;
            }
            case 2:
                signInIntent = j2.h_2.a(context, client.options);
                break;
            default: {
                GoogleSignInOptions options = client.options;
                j2.h_2.a.d("getNoImplementationSignInIntent()");
                signInIntent = j2.h_2.a(context, options);
                signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                break;
            }
        }

        fragment.startActivityForResult(signInIntent, LoginFragment.RC_SIGN_IN);
    }
}
