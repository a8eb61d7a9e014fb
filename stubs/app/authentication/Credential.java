// Stand-in for the sign-in library's auth credential: a provider and its token.
package app.authentication;

public class Credential {
    public final String provider;
    public final String token;

    public Credential(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }
}
