// Stand-in for Play services GoogleSignInOptionsExtensionParcelable.
package com.google.android.gms.auth.api.signin.internal;

public interface GoogleSignInOptionsExtensionParcelable {
}
