// Stand-in for the auth library's GoogleAuthCredential: the Google ID token.
package com.google.firebase.auth;

public class GoogleAuthCredential {
    public final String idToken;

    public GoogleAuthCredential(String idToken, String accessToken) {
        // Drops the access token, which the real credential keeps.
        this.idToken = idToken;
    }
}
