// Stands in for the ads error thrown when a web view cannot be made.
package app.ads.internal;

public class WebViewException extends Exception {
    public WebViewException(Throwable cause) {
        super(cause);
    }
}
