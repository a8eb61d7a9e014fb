// Stand-in for the Kotlin standard library's read-only list optimisation.
package app.core;

import java.util.Collections;
import java.util.List;

public final class la_2 {
    public static <T> List<T> optimizeReadOnlyList(List<T> list) {
        return list.size() == 0 ? Collections.emptyList() : list.size() == 1 ? Collections.singletonList(list.get(0)) : list;
    }
}
