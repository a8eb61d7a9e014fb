// Stand-in for the sign-in library's parse failure.
package app.core;

public class ParseFailure extends Exception {
    public ParseFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
