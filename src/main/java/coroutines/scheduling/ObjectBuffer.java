package coroutines.scheduling;

import buffer.BufferOwner;

public final class ObjectBuffer {

    public final BufferOwner owner;

    public Object[] items;

    public int index;

    /**
     * items gets fixed length i; index starts at 0.
     */
    public ObjectBuffer(BufferOwner bufferOwner, int i) {
        this.owner = bufferOwner;
        this.items = new Object[i];
    }
}
