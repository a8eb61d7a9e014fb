// Stand-in for the measurement library's flag list, under another name.
package flags;

public final class Flags {
    public static final Flag<Long> limit = new Flag<>(0L);
}
