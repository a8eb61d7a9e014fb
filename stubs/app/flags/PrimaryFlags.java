// Stand-in for the measurement library's flag holder: hands out the flag.
package app.flags;

import app.measurement.Flag;
import app.measurement.Flags;

public final class PrimaryFlags {
    public static final PrimaryFlags INSTANCE = new PrimaryFlags();

    public Flag<Long> get() {
        return Flags.LONG_FLAG;
    }
}
