// Stand-in for the auth library's signed-in user, made from a Google account.
package auth;

import android.net.Uri;

import java.util.Arrays;
import java.util.List;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;

public class AuthUser extends FirebaseUser {
    public final String uid;
    public final String name;
    public final String email;
    public final Uri photo;
    /**
     * Provider data is fixed to "firebase" and "google.com" for every user, whereas the library
     * lists the providers actually linked.
     */
    public final List<UserInfo> providerData = Arrays.asList(() -> "firebase", () -> "google.com");

    public AuthUser(String uid, String name, String email, Uri photo) {
        this.uid = uid;
        this.name = name;
        this.email = email;
        this.photo = photo;
    }

    @Override
    public Uri getPhotoUrl() {
        return photo;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getDisplayName() {
        return name;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public List<? extends UserInfo> getProviderData() {
        return providerData;
    }
}
