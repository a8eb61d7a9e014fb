/*
 * A marker interface with no methods, used as the return type of BrowserController.getNavigator.
 */
package app.schedule;

public interface Navigation {
}
