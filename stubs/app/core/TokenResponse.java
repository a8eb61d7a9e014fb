// Stand-in for the sign-in library's token exchange response.
package app.core;

public class TokenResponse {
    public String accessToken;
    public String refreshToken;
}
