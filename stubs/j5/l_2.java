// Stand-in for the database library's Query: ordering, endAt and limitToLast over the tree.
package j5;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import o5.j_2;
import w5.n;

public class l_2 implements Cloneable {
    public final o5.m a;
    public final j_2 path;
    private String orderBy;
    private n end;
    private String endKey;
    private int limit = -1;

    public l_2(o5.m repo, j_2 path) {
        a = repo;
        this.path = path;
    }

    private l_2 copy() {
        try {
            return (l_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public l_2 f(String child) {
        l_2 q = copy();
        q.orderBy = child;
        return q;
    }

    public l_2 g() {
        l_2 q = copy();
        q.orderBy = ".key";
        return q;
    }

    public l_2 c(n value, String key) {
        l_2 q = copy();
        q.end = value;
        q.endKey = key;
        return q;
    }

    public l_2 e(int last) {
        l_2 q = copy();
        q.limit = last;
        return q;
    }

    public l_2 d() {
        return this;
    }

    public void a(o5.m0_2 registration) {
        a.register(registration);
    }

    public void b(p listener) {
        a.fire(listener, this);
    }

    // The node at the path with only the children the query keeps, in query order.
    @SuppressWarnings("unchecked")
    public n snap() {
        Object v = a.get(path);
        if (!(v instanceof Map) || orderBy == null && end == null && limit < 0) return new n(v);
        List<Map.Entry<String, Object>> children = new ArrayList<>(((Map<String, Object>) v).entrySet());
        boolean byKey = orderBy == null || orderBy.equals(".key");
        // The children come in key order and the sort is stable, so equal values stay in key order.
        if (!byKey) children.sort((x, y) -> compare(child(x.getValue()), child(y.getValue())));
        if (end != null) children.removeIf(x -> {
            if (byKey) return o5.m.KEYS.compare(x.getKey(), (String) end.v) > 0;
            int c = compare(child(x.getValue()), end.v);
            return c > 0 || c == 0 && endKey != null && o5.m.KEYS.compare(x.getKey(), endKey) > 0;
        });
        if (limit >= 0 && children.size() > limit) children = children.subList(children.size() - limit, children.size());
        Map<String, Object> kept = new LinkedHashMap<>();
        for (Map.Entry<String, Object> x : children) kept.put(x.getKey(), x.getValue());
        return new n(kept.isEmpty() ? null : kept);
    }

    private Object child(Object node) {
        for (String s : new j_2(orderBy).s) node = node instanceof Map ? ((Map<?, ?>) node).get(s) : null;
        return node;
    }

    // null < false < true < numbers < strings < objects
    private static int compare(Object x, Object y) {
        int c = Integer.compare(rank(x), rank(y));
        if (c != 0 || rank(x) != 3 && rank(x) != 4) return c;
        if (x instanceof Number) return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
        return ((String) x).compareTo((String) y);
    }

    private static int rank(Object x) {
        return x == null ? 0 : x instanceof Boolean ? ((Boolean) x ? 2 : 1) : x instanceof Number ? 3 : x instanceof String ? 4 : 5;
    }
}
