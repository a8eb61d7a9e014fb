package j8;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class c_2 extends e_2 {

    /**
     * Drains the sequence in iteration order; an empty sequence passes an empty list to
     * CollectionsKt.optimizeReadOnlyList.
     */
    public static final <T> List<T> toList(Sequence<? extends T> $this$toList) {
        ArrayList<T> list = new ArrayList<>();
        for (Iterator<? extends T> iterator = $this$toList.iterator(); iterator.hasNext();) {
            T item = iterator.next();
            list.add(item);
        }
        return CollectionsKt.optimizeReadOnlyList(list);
    }
}
