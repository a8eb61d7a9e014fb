// Stand-in for the sign-in library's sign-in result of a user, under another name.
package app.user;

public class UserResult extends user.UserSignInResult implements SignInResult {
    public UserResult(AccountUser user) {
        super(user);
    }
}
