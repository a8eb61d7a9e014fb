// Stands in for the measurement library's instance supplier.
package app.util;

public interface Supplier {
    Object get();
}
