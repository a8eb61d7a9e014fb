// Stand-in for the protobuf runtime's repeated-field list: modifiable until made immutable.
package app.core;

import java.util.ArrayList;
import java.util.Collection;

public class ProtobufList<E> extends ArrayList<E> {
    private boolean modifiable = true;

    public ProtobufList(int capacity) {
        super(capacity);
    }

    public boolean isModifiable() {
        return modifiable;
    }

    public void makeImmutable() {
        modifiable = false;
    }

    public ProtobufList<E> copyWithCapacity(int capacity) {
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }
        ProtobufList<E> copy = new ProtobufList<>(capacity);
        copy.addAll(this);
        return copy;
    }

    /**
     * Only add and addAll run this check here; unlike protobuf's list, set, remove and clear still
     * work after makeImmutable.
     */
    private void ensureIsMutable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean add(E element) {
        ensureIsMutable();
        return super.add(element);
    }

    @Override
    public boolean addAll(Collection<? extends E> elements) {
        ensureIsMutable();
        return super.addAll(elements);
    }
}
