// Stand-in for the auth library's EmailAuthCredential.
package com.google.firebase.auth;

public class EmailAuthCredential {
    public final String email;
    public final String password;

    public EmailAuthCredential(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
