// Stands in for the measurement library's flag key list.
package app.upload;

public final class Keys {
    public static final Key<Long> KEY = new Key<>(0L);
}
