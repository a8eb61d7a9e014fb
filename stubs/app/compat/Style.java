// Stand-in for the compat library's notification style: linked back to its builder.
package app.compat;

public class Style {
    public NotificationBuilder builder;
}
