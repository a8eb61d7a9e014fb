// Stands in for the measurement library's supplier context (a type only).
package app.util;

public class SupplierContext {
}
