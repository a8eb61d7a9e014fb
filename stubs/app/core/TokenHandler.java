// Stand-in for the sign-in service's token handler: it goes on with the sign-in once a token is in.
package app.core;

public interface TokenHandler {
    void onToken(TokenInfo token, Object user, Boolean isNewUser, AuthCallbacks callbacks, AdListener callback);

    static void handleToken(TokenHandler handler, TokenInfo token, Object user, Boolean isNewUser, AuthCallbacks callbacks, AdListener callback) {
        handler.onToken(token, user, isNewUser, callbacks, callback);
    }
}
