// Stand-in for the measurement library's flag: a value that starts at its default (no flag service here).
package app.measurement;

public class Flag<T> {
    public T value;

    public Flag(T defaultValue) {
        value = defaultValue;
    }

    public T value() {
        return value;
    }

    public T currentValue() {
        return value;
    }
}
