// Stand-in for the database library's ServerValue: placeholders the database resolves when it writes.
package com.google.firebase.database;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.unmodifiableMap(Collections.singletonMap(".sv", "timestamp"));

    public static Object increment(long delta) {
        Map<String, Object> increment = new HashMap<>();
        increment.put("increment", delta);
        return Collections.singletonMap(".sv", increment);
    }
}
