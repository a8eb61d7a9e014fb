// Stand-in for the protobuf runtime's list field access of plain java.util.List fields.
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PrimitiveListFieldAccessor extends FieldAccessor {
    private static final Class<?> UNMODIFIABLE = Collections.unmodifiableList(new ArrayList<>()).getClass();

    @Override
    @SuppressWarnings("unchecked")
    public <L> List<L> getList(Object message, long offset) {
        List<L> list = (List<L>) UnsafeAccess.getObject(message, offset);
        if (list == null || UNMODIFIABLE.isInstance(list)) {
            list = list == null ? new ArrayList<>() : new ArrayList<>(list);
            UnsafeAccess.MEMORY.putObject(message, offset, list);
        }
        return list;
    }

    @Override
    public void makeImmutable(Object message, long offset) {
        List<?> list = (List<?>) UnsafeAccess.getObject(message, offset);
        if (list != null) {
            UnsafeAccess.MEMORY.putObject(message, offset, Collections.unmodifiableList(list));
        }
    }

    @Override
    public <E> void mergeList(Object target, Object source, long offset) {
        List<E> other = (List<E>) UnsafeAccess.getObject(source, offset);
        if (other != null && !other.isEmpty()) {
            this.<E>getList(target, offset).addAll(other);
        }
    }
}
