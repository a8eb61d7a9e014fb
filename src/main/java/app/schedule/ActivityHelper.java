/*
 * A callback for showing the home page, either in a new tab or in the current one.
 */
package app.schedule;

public interface ActivityHelper {
    void showHomePage(boolean newTab, boolean navigating);
}
