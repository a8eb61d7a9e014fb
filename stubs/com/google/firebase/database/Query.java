// Stand-in for the database library's Query: ordering, endAt and limitToLast over the tree.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.snapshot.Node;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query implements Cloneable {
    public final Repo repo;
    public final Path path;
    private String orderBy;
    private Node end;
    private String endKey;
    private int limit = -1;

    public Query(Repo repo, Path path) {
        this.repo = repo;
        this.path = path;
    }

    private Query copy() {
        try {
            return (Query) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Any path is accepted and an earlier orderBy is overwritten; the library validates the path
     * and throws when two orderBy calls are combined.
     */
    public Query orderByChild(String child) {
        Query q = copy();
        q.orderBy = child;
        return q;
    }

    public Query orderByKey() {
        Query q = copy();
        q.orderBy = ".key";
        return q;
    }

    public Query endAt(Node value, String key) {
        Query q = copy();
        q.end = value;
        q.endKey = key;
        return q;
    }

    /**
     * Any count is taken, and a negative one means no limit; the library throws
     * IllegalArgumentException unless the limit is positive.
     */
    public Query limitToLast(int last) {
        Query q = copy();
        q.limit = last;
        return q;
    }

    public Query getSpec() {
        return this;
    }

    public void addEventRegistration(ValueEventRegistration registration) {
        repo.register(registration);
    }

    /**
     * Only onDataChange is ever called here; the library calls onCancelled when the server refuses
     * the read.
     */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        repo.fire(listener, this);
    }

    public void addValueEventListener(ValueEventListener listener) {
        addEventRegistration(new ValueEventRegistration(repo, listener, getSpec()));
    }

    public void removeEventListener(ValueEventListener listener) {
        repo.unregister(listener);
    }

    // The node at the path with only the children the query keeps, in query order.
    @SuppressWarnings("unchecked")
    public Node snap() {
        Object v = repo.get(path);
        if (!(v instanceof Map) || orderBy == null && end == null && limit < 0) return new Node(v);
        List<Map.Entry<String, Object>> children = new ArrayList<>(((Map<String, Object>) v).entrySet());
        boolean byKey = orderBy == null || orderBy.equals(".key");
        // The children come in key order and the sort is stable, so equal values stay in key order.
        if (!byKey) children.sort((x, y) -> compare(child(x.getValue()), child(y.getValue())));
        if (end != null) children.removeIf(x -> {
            if (byKey) return Repo.KEYS.compare(x.getKey(), (String) end.v) > 0;
            int c = compare(child(x.getValue()), end.v);
            return c > 0 || c == 0 && endKey != null && Repo.KEYS.compare(x.getKey(), endKey) > 0;
        });
        if (limit >= 0 && children.size() > limit) children = children.subList(children.size() - limit, children.size());
        Map<String, Object> kept = new LinkedHashMap<>();
        for (Map.Entry<String, Object> x : children) kept.put(x.getKey(), x.getValue());
        return new Node(kept.isEmpty() ? null : kept);
    }

    private Object child(Object node) {
        for (String s : new Path(orderBy).s) node = node instanceof Map ? ((Map<?, ?>) node).get(s) : null;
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
