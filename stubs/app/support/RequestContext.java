// Stand-in for the sign-in library's request context: the caller's callbacks and the token handler.
package app.support;

public class RequestContext {
    public Object callbacks;
    public Object handler;
}
