package j8;

import app.core.la_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;

public final class c_2 extends e_2 {

    /**
     * Drains the sequence in iteration order; an empty sequence passes an empty list to
     * la_2.optimizeReadOnlyList.
     */
    public static final <T> List<T> toList(Sequence<? extends T> $this$toList) {
        ArrayList<T> list = new ArrayList<>();
        for (Iterator<? extends T> iterator = $this$toList.iterator(); iterator.hasNext();) {
            T item = iterator.next();
            list.add(item);
        }
        return la_2.optimizeReadOnlyList(list);
    }
}
