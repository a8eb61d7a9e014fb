// Stand-in for the library's exception that carries an error detail.
package app.ads.internal;

import app.core.ErrorDetail;

public class WrappedException extends Exception {
    public final ErrorDetail detail;

    public WrappedException(String message, ErrorDetail detail) {
        super(message);
        this.detail = detail;
    }
}
