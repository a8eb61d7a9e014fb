// Stands in for the app's ad loader; no ad network is rebuilt.
package app.ads;

public class AdLoader {
    public static long timeout;
}
