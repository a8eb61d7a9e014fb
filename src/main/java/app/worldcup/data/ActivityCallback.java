package app.worldcup.data;

/**
 * Marks the splash screen's config callback that ConfigListener hands the result to.
 */
public interface ActivityCallback {
}
