package coroutines.scheduling;

/**
 * Lets PriorityHeap record which heap a node belongs to and its current array slot.
 */
public interface HeapNode {
    PriorityHeap<?> getHeap();

    int getIndex();

    void setHeap(PriorityHeap<?> heap);

    void setIndex(int index);
}
