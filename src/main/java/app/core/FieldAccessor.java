package app.core;

import java.util.List;

/**
 * Reads, freezes and merges list fields stored at raw field offsets of a message.
 */
public abstract class FieldAccessor {

    public static final FieldAccessor FULL_INSTANCE = new PrimitiveListFieldAccessor();
    public static final FieldAccessor LITE_INSTANCE = new ListFieldAccessor();

    public abstract <L> List<L> getList(Object message, long offset);

    public abstract void makeImmutable(Object message, long offset);

    public abstract <E> void mergeList(Object target, Object source, long offset);

}
