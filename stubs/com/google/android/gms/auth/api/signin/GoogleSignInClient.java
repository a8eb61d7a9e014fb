// Stand-in for Play services GoogleSignInClient: its context, options and sign-in mode.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

public class GoogleSignInClient {
    public final Context context;
    public final GoogleSignInOptions options;

    public GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        context = activity;
        this.options = options;
    }

    // Mode 2: the sign-in activity is on this device.
    public int signInMode() {
        return 2;
    }
}
