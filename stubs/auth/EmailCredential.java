// Stand-in for the sign-in library's email credential.
package auth;

public class EmailCredential {
    public final String email;
    public final String password;

    public EmailCredential(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
