// Stand-in for the auth library's AuthResult: the signed-in user.
package com.google.firebase.auth;

import user.AppUser;

public interface AuthResult {
    AppUser getUser();
}
