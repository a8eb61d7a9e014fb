// Stand-in for the sign-in library's callback that takes a signed-in user and its token.
package app.core;

import user.AppUser;

public interface UserUpdateCallback {
    void onUserUpdated(TokenInfo token, AppUser user);
}
