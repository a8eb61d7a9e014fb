// Stand-in for the measurement library's settings: the limit flag's value.
package settings;

import app.measurement.Flags;
import java.util.function.Supplier;

public final class SettingsProvider {
    public static final Supplier<SettingsProvider> current = SettingsProvider::new;

    public long getLimit() {
        return Flags.limit.value();
    }
}
