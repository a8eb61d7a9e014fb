// Stand-in for the measurement library's second flag holder: supplies the flag.
package app.flags;

import app.measurement.Flag;
import app.measurement.Flags;
import java.util.function.Supplier;

public final class SecondaryFlags {
    public static final SecondaryFlags INSTANCE = new SecondaryFlags();
    public final Supplier<Flag<Long>> supplier = () -> Flags.LONG_FLAG;
}
