// Stands in for the ads SDK version info handed to the web view factory.
package app.ads.internal;

public class VersionInfo {
}
