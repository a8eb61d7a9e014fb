// Stand-in for the measurement library's settings: values are the flags' defaults.
package settings;

import flags.Flags;

public class SettingsProvider {
    public static final SettingsProvider current = new SettingsProvider();

    public SettingsProvider get() { return this; }

    public long getLimit() { return Flags.limit.defaultValue; }
}
