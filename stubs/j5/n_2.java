// Stand-in for the database library's ServerValue: placeholders the database resolves when it writes.
package j5;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class n_2 {
    public static final Map<String, String> a = Collections.unmodifiableMap(Collections.singletonMap(".sv", "timestamp"));

    public static Object a(long delta) {
        Map<String, Object> increment = new HashMap<>();
        increment.put("increment", delta);
        return Collections.singletonMap(".sv", increment);
    }
}
