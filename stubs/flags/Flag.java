// Stand-in for the measurement library's flag, under another name.
package flags;

public class Flag<T> extends app.measurement.Flag<T> {
    public Flag(T defaultValue) {
        super(defaultValue);
    }
}
