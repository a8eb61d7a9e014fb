// Stand-in for the database library's Node: one value of the JSON tree, a leaf or its children in order.
package com.google.firebase.database.snapshot;

import com.google.firebase.database.core.Repo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A class here, where the library's Node is an interface.
 */
public class Node {
    public final Object v;

    public Node(Object v) {
        this.v = v;
    }

    public Object getValue() {
        return plain(v);
    }

    public int getChildCount() {
        return v instanceof Map ? ((Map<?, ?>) v).size() : 0;
    }

    // Children become a HashMap, or an ArrayList when every key is an int and the keys are dense enough.
    static Object plain(Object v) {
        if (!(v instanceof Map)) return v;
        Map<?, ?> m = (Map<?, ?>) v;
        if (m.isEmpty()) return null;
        int max = -1;
        for (Object k : m.keySet()) {
            Integer i = Repo.intKey((String) k);
            if (i == null || i < 0) { max = Integer.MAX_VALUE; break; }
            max = Math.max(max, i);
        }
        if (max < 2 * m.size()) {
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) list.add(plain(m.get(String.valueOf(i))));
            return list;
        }
        HashMap<String, Object> out = new HashMap<>();
        for (Map.Entry<?, ?> e : m.entrySet()) out.put((String) e.getKey(), plain(e.getValue()));
        return out;
    }
}
