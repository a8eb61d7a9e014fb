package app.worldcup.data;

/**
 * Marks the splash screen's match callback that MatchesListener hands the result to.
 */
public interface SplashCallback {
}
