// Stand-in for the sign-in library's API client (a type only).
package app.core;

public interface ApiClient {
}
