// Stand-in for the sign-in service's account linking call.
package app.core;

public interface AccountLinker {
    void link(AuthCallbacks resultCallback, SessionInfo session, UserRecord user, UserUpdate update, AdListener callback);

    static void link(AccountLinker service, AuthCallbacks resultCallback, SessionInfo session, UserRecord user, UserUpdate update, AdListener callback) {
        service.link(resultCallback, session, user, update, callback);
    }
}
