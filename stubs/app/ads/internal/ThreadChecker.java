// Stands in for the ads strict-mode thread check, which only logs in debug builds.
package app.ads.internal;

public class ThreadChecker {
    public static void check() {
    }
}
