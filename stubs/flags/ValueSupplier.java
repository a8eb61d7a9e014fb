// Stand-in for the measurement library's flag value supplier.
package flags;

public interface ValueSupplier {
    Object get();
}
