/*
 * Accesses repeated fields stored as ProtobufList at raw memory offsets inside a message object.
 * It grows unmodifiable lists into modifiable copies when they are read, freezes them, and merges
 * one message's list into another's.
 */
package app.core;

import java.util.List;

public final class ListFieldAccessor extends FieldAccessor {

    @Override
    public final <L> List<L> getList(Object message, long offset) {
        ProtobufList list = (ProtobufList) UnsafeAccess.getObject(message, offset);
        // An unmodifiable list is replaced by a modifiable copy, which is written back so later
        // reads mutate the same list. The capacity is 10 for an empty list and double the size
        // otherwise, so size 4 gets capacity 8.
        if (!list.isModifiable()) {
            int size = list.size();
            list = list.copyWithCapacity(size == 0 ? 10 : size + size);
            UnsafeAccess.MEMORY.putObject(message, offset, list);
        }
        return list;
    }

    @Override
    public final void makeImmutable(Object message, long offset) {
        ((ProtobufList) UnsafeAccess.getObject(message, offset)).makeImmutable();
    }

    @Override
    public final <E> void mergeList(Object target, Object source, long offset) {
        ProtobufList targetList = (ProtobufList) UnsafeAccess.getObject(target, offset);
        ProtobufList sourceList = (ProtobufList) UnsafeAccess.getObject(source, offset);
        int size = targetList.size();
        int sourceSize = sourceList.size();
        ProtobufList merged = targetList;

        // The source is appended only when both lists are non-empty. A frozen target is first
        // copied with room for both lists, so sizes 3 and 2 give capacity 5.
        if (size > 0 && sourceSize > 0) {
            if (!targetList.isModifiable()) {
                merged = targetList.copyWithCapacity(size + sourceSize);
            }
            merged.addAll(sourceList);
        }
        // With an empty target, the target field takes the source list object itself. With a
        // non-empty target it keeps the target or the merged list, so an empty source leaves the
        // target unchanged.
        if (size > 0) {
            sourceList = merged;
        }
        UnsafeAccess.MEMORY.putObject(target, offset, sourceList);
    }

}
