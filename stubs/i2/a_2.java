// Stand-in for Play services GoogleSignInClient: its context, options and sign-in mode.
package i2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class a_2 {
    public final Context a;
    public final GoogleSignInOptions c;

    public a_2(Activity activity, GoogleSignInOptions options) {
        a = activity;
        c = options;
    }

    // Mode 2: the sign-in activity is on this device.
    public int c() {
        return 2;
    }
}
