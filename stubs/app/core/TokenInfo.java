// Stand-in for the sign-in library's token: refresh and access tokens, lifetime and type.
package app.core;

public final class TokenInfo {
    public final String refreshToken;
    public final String accessToken;
    public final Long lifetime;
    public final String type;

    public TokenInfo(String refreshToken, String accessToken, Long lifetime, String type) {
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
        this.lifetime = lifetime;
        this.type = type;
    }
}
