// Stand-in for the auth library's AuthCredential: a provider and its token.
package com.google.firebase.auth;

public class AuthCredential {
    public final String provider;
    public final String token;

    public AuthCredential(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }
}
