// Stand-in for the sign-in library's link request context: the service, the result callback and the identifier.
package app.core;

public class LinkRequestContext {
    public AccountLinker service;
    public AuthCallbacks resultCallback;
    public String identifier;
}
