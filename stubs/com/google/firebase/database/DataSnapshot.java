// Stand-in for the database library's DataSnapshot.
package com.google.firebase.database;

import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.Node;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    public final IndexedNode node;

    public DataSnapshot(Node node) {
        this.node = new IndexedNode(node);
    }

    // The children in query order.
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        // Uses the order the map yields its values, where the real snapshot orders children by its
        // index.
        if (node.node.v instanceof Map) for (Object v : ((Map<?, ?>) node.node.v).values()) children.add(new DataSnapshot(new Node(v)));
        return children;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(GenericTypeIndicator<T> type) {
        return (T) CustomClassMapper.deserializeToType(node.node.getValue(), ((ParameterizedType) type.getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
    }
}
