// Stand-in for the sign-in library's sign-in result.
package user;

public interface SignInResult {
    AppUser getUser();
}
