// Stand-in for the Kotlin standard library's sequence over an iterator.
package j8;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class IteratorSequence<T> implements Sequence<T> {
    private final Iterator<? extends T> source;

    public IteratorSequence(Iterator<? extends T> source) {
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<T> iterator() {
        return (Iterator<T>) source;
    }
}
