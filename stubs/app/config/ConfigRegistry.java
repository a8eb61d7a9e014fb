// Stands in for the measurement flag registry of number values; values start at their defaults (no flag service).
package app.config;

public class ConfigRegistry {
    public static final ConfigRegistry instance = new ConfigRegistry();
    public Values values = new Values();

    public Values current() {
        return values;
    }

    public static class Values {
        public long longValue;
        public long intValue;

        public long getLongValue() {
            return longValue;
        }

        public long getIntValue() {
            return intValue;
        }
    }
}
