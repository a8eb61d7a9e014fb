// Stands in for the measurement library's store of the cached event reference.
package app.upload;

import java.util.concurrent.atomic.AtomicReference;

public class EventStore {
    public AtomicReference reference;

    public void set(AtomicReference reference) {
        this.reference = reference;
    }
}
