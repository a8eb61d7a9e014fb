// Stand-in for the sign-in library's session: its token.
package app.core;

public class SessionInfo {
    public String token;
}
