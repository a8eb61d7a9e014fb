// Stand-in for the sign-in service's account linking call.
package app.core;

public interface AccountLinker {
    void link(AuthCallbacks resultCallback, SessionInfo session, UserRecord user, UserUpdate update, AdListener callback);

    static void link(Object service, AuthCallbacks resultCallback, SessionInfo session, UserRecord user, UserUpdate update, AdListener callback) {
        ((AccountLinker) service).link(resultCallback, session, user, update, callback);
    }
}
