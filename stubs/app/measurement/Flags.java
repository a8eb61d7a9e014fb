// Stand-in for the measurement library's flag list.
package app.measurement;

public final class Flags {
    public static final Flag<Long> LONG_FLAG = new Flag<>(0L);
    public static final Flag<Long> limit = new Flag<>(0L);
}
