// Stand-in for the sign-in library's service client (a type only).
package app.core;

public interface AuthServiceClient {
}
