// Stands in for the measurement library's flag value factory.
package app.upload;

public interface Factory {
    Object produce();
}
