// Stand-in for the Kotlin standard library's sequence that can be iterated only once.
package j8;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class a_2<T> implements b_2<T> {
    private final AtomicReference<b_2<T>> source;

    public a_2(b_2<T> source) {
        this.source = new AtomicReference<>(source);
    }

    @Override
    public Iterator<T> iterator() {
        b_2<T> sequence = source.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
