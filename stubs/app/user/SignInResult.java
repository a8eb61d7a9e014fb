// Stand-in for the sign-in library's sign-in result, under another name.
package app.user;

public interface SignInResult extends user.SignInResult {
}
