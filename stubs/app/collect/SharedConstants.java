// Stand-in for the library's shared constants: the empty entry set of a field map.
package app.collect;

import app.core.FieldInfo;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class SharedConstants {
    public static final Set<Map.Entry<FieldInfo, Object>> EMPTY_ENTRIES = Collections.emptySet();
}
