// Stand-in for the Kotlin standard library's sequence.
package j8;

import java.util.Iterator;

public interface b_2<T> {
    Iterator<T> iterator();
}
