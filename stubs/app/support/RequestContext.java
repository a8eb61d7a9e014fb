// Stand-in for the sign-in library's request context: the caller's callbacks and the token handler.
package app.support;

import app.core.AuthCallbacks;
import app.core.TokenHandler;

public class RequestContext {
    public AuthCallbacks callbacks;
    public TokenHandler handler;
}
