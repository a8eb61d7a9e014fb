// Stands in for the measurement flag registry of settings; it holds what was set, none at first.
package app.config;

public class SettingsRegistry {
    public static final SettingsRegistry instance = new SettingsRegistry();
    public Values values = new Values();

    public Values current() {
        return values;
    }

    public static class Values {
        public Object settings;

        public Object getSettings() {
            return settings;
        }
    }
}
