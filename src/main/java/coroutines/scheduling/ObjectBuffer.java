package coroutines.scheduling;

import buffer.BufferOwner;

/**
 * Holds a fixed-size Object array with a cursor index starting at 0, plus the BufferOwner it
 * belongs to.
 */
public final class ObjectBuffer {

    public final BufferOwner owner;

    public Object[] items;

    public int index;

    public ObjectBuffer(BufferOwner owner, int capacity) {
        this.owner = owner;
        this.items = new Object[capacity];
    }
}
