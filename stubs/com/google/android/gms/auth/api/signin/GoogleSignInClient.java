// Stand-in for Play services GoogleSignInClient: its context, options and sign-in mode.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

public class GoogleSignInClient {
    public final Context a;
    public final GoogleSignInOptions c;

    public GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        a = activity;
        c = options;
    }

    // Mode 2: the sign-in activity is on this device.
    public int c() {
        return 2;
    }
}
