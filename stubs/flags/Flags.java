// Stand-in for the measurement library's flag registry.
package flags;

public class Flags {
    public static final Flag<Long> limit = new Flag<>("limit", 0L);
}
