// Stand-in for the library's string check flag.
package app.core;

public final class StringChecks {
    public static int FLAG;
}
