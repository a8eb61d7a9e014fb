// Stand-in for the auth library's GoogleAuthCredential.
package auth;

public class GoogleIdCredential {
    public final String idToken;

    public GoogleIdCredential(String idToken, String accessToken) {
        this.idToken = idToken;
    }
}
