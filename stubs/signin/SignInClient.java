// Stand-in for Play services GoogleSignInClient, under the name the login screen builds it with.
package signin;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class SignInClient extends i2.a_2 {
    public SignInClient(Activity activity, GoogleSignInOptions options) {
        super(activity, options);
    }
}
