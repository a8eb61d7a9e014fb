// Stand-in for Play services sign-in intent helper: an Intent to the local sign-in activity.
package j2;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import com.google.android.gms.common.logging.Logger;

public class h_2 {
    public static final Logger a = new Logger("GoogleSignInCommon");

    /**
     * The options argument is ignored here, while Play services passes the options to
     * SignInHubActivity in an extra.
     */
    public static Intent a(Context context, GoogleSignInOptions options) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setClass(context, SignInHubActivity.class);
    }
}
