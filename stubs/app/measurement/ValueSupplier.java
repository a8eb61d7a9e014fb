// Stand-in for the measurement library's flag value supplier.
package app.measurement;

public interface ValueSupplier {
    Object get();
}
