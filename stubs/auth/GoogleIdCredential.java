// Stand-in for the auth library's GoogleAuthCredential.
package auth;

public class GoogleIdCredential {
    public final String idToken;
    public final String accessToken;

    public GoogleIdCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
