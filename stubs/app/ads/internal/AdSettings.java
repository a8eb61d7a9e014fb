// Stands in for the ads settings handed to the web view factory.
package app.ads.internal;

public class AdSettings {
}
