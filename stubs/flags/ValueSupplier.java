// Stand-in for the measurement library's flag value supplier, under another name.
package flags;

public interface ValueSupplier {
    Object get();
}
