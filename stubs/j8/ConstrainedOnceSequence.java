// Stand-in for the Kotlin standard library's sequence that can be iterated only once.
package j8;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.sequences.Sequence;

public final class ConstrainedOnceSequence<T> implements Sequence<T> {
    private final AtomicReference<Sequence<T>> source;

    public ConstrainedOnceSequence(Sequence<T> source) {
        this.source = new AtomicReference<>(source);
    }

    @Override
    public Iterator<T> iterator() {
        Sequence<T> sequence = source.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
