// Stand-in for the compat library's notification action (a type only).
package app.compat;

public class NotificationAction {
}
