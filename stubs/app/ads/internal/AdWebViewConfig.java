// Stands in for the ads web view options handed to the web view factory.
package app.ads.internal;

public class AdWebViewConfig {
}
