// Stand-in for the auth library's FirebaseUser.
package com.google.firebase.auth;

import android.net.Uri;

import java.util.List;

public abstract class FirebaseUser {
    public abstract Uri getPhotoUrl();

    public abstract String getUid();

    public abstract String getDisplayName();

    public abstract String getEmail();

    public abstract List<? extends UserInfo> getProviderData();
}
