// Stands in for the measurement flag registry of list values; it holds what was set, none at first.
package app.config;

public class ListRegistry {
    public static final ListRegistry instance = new ListRegistry();
    public Values values = new Values();

    public Values current() {
        return values;
    }

    public static class Values {
        public Object value;

        public Object current() {
            return value;
        }
    }
}
