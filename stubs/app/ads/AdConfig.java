// Stands in for the app's ad settings; no ad network is rebuilt.
package app.ads;

public class AdConfig {
    public static long adTimeout;
}
