// Stand-in for the sign-in library's sign-in result of a user.
package user;

import com.google.firebase.auth.AuthResult;

public class UserSignInResult implements AuthResult {
    private final AppUser user;

    public UserSignInResult(AppUser user) {
        this.user = user;
    }

    @Override
    public AppUser getUser() {
        return user;
    }
}
