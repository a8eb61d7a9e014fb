// Stand-in for the auth library's signed-in user, made from a Google account.
package auth;

import android.net.Uri;

import java.util.Arrays;
import java.util.List;

import q4.b0_2;

public class AuthUser extends q4.p {
    public final String uid;
    public final String name;
    public final String email;
    public final Uri photo;
    public final List<b0_2> providerData = Arrays.asList(() -> "firebase", () -> "google.com");

    public AuthUser(String uid, String name, String email, Uri photo) {
        this.uid = uid;
        this.name = name;
        this.email = email;
        this.photo = photo;
    }

    @Override
    public Uri Y() {
        return photo;
    }

    @Override
    public String b0() {
        return uid;
    }

    @Override
    public String V() {
        return name;
    }

    @Override
    public String W() {
        return email;
    }

    @Override
    public List<? extends b0_2> Z() {
        return providerData;
    }
}
