// Stand-in for the sign-in library's user record of a provider lookup.
package app.core;

public class UserRecord {
    public String localId;
}
