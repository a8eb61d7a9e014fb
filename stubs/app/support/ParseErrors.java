// Stand-in for the sign-in library's parse error wrapper.
package app.support;

import app.core.ParseFailure;

public final class ParseErrors {
    public static ParseFailure wrap(Exception cause, String className, String raw) {
        return new ParseFailure("Failed to parse " + className + " for string [" + raw + "]", cause);
    }
}
