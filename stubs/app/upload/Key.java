// Stands in for the measurement library's flag key; the flag is app.measurement.Flag.
package app.upload;

public class Key<T> extends app.measurement.Flag<T> {
    public Key(T defaultValue) {
        super(defaultValue);
    }
}
