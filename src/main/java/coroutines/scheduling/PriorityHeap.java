/*
 * Array-backed binary min-heap ordered by compareTo, where each node's parent compares less than
 * or equal to it. Nodes implement HeapNode, so the heap can update each node's stored slot on
 * every swap and clear it on removal. Removing at any index works by swapping the node with the
 * last element. The moved element is then sifted up or down. removeFirstOrNull locks the heap's
 * monitor, while add and removeAt take no lock of their own.
 */
package coroutines.scheduling;

import java.util.Arrays;

import coroutines.core.EventLoop;

import kotlin.jvm.internal.Intrinsics;

public class PriorityHeap<T extends HeapNode & Comparable<? super T>> {
    /**
     * Number of live nodes; slots from _size upward are null or unused.
     */
    private volatile int _size = 0;

    public T[] heap;

    /**
     * Returns the minimum node, or null if no array exists yet. Removal clears vacated slots, so
     * an emptied heap also yields null.
     */
    public final T peek() {
        T[] myHeap = this.heap;
        if (myHeap != null) {
            return myHeap[0];
        }
        return null;
    }

    public final boolean isEmpty() {
        return this._size == 0;
    }

    public final void add(T node) {
        // Every added node must be an EventLoop.DelayedTask, or this cast throws
        // ClassCastException.
        EventLoop.DelayedTask task = (EventLoop.DelayedTask) node;
        task.setHeap(this);
        HeapNode[] myHeap = this.heap;
        if (myHeap == null) {
            // Capacity starts at 4 and doubles when full, for example 4 to 8 to 16.
            myHeap = new HeapNode[4];
            this.heap = (T[]) myHeap;
        } else if (this._size >= myHeap.length) {
            Object[] copy = Arrays.copyOf(myHeap, this._size * 2);
            Intrinsics.checkNotNullExpressionValue(copy, "java.util.Arrays.copyOf(this, newSize)");
            myHeap = (HeapNode[]) copy;
            this.heap = (T[]) myHeap;
        }
        int i = this._size;
        this._size = i + 1;
        myHeap[i] = node;
        // The node's index is written directly before siftUp, which keeps it correct through the
        // swaps.
        task.index = i;
        siftUp(i);
    }

    public final T removeAt(int index) {
        T[] myHeap = this.heap;
        Intrinsics.checkNotNull(myHeap);
        // After the decrement, _size is the slot of the last node, which is where the removed node
        // ends up.
        this._size--;
        sift:
        {
            if (index < this._size) {
                // The node being removed moves to the last slot, and the former last node takes
                // its place.
                swap(index, this._size);
                int parent = (index - 1) / 2;
                if (index > 0) {
                    HeapNode node = myHeap[index];
                    Intrinsics.checkNotNull(node);
                    Comparable comparable = (Comparable) node;
                    HeapNode parentNode = myHeap[parent];
                    Intrinsics.checkNotNull(parentNode);
                    // If the moved node is smaller than its parent it can only move up; otherwise
                    // it is sifted down.
                    if (comparable.compareTo(parentNode) < 0) {
                        swap(index, parent);
                        siftUp(parent);
                        break sift;
                    }
                }
                // sift the moved node down
                while (true) {
                    int child = (index * 2) + 1;
                    if (child >= this._size) {
                        break;
                    }
                    T[] current = this.heap;
                    Intrinsics.checkNotNull(current);
                    int right = child + 1;
                    if (right < this._size) {
                        HeapNode rightNode = current[right];
                        Intrinsics.checkNotNull(rightNode);
                        Comparable comparable = (Comparable) rightNode;
                        HeapNode leftNode = current[child];
                        Intrinsics.checkNotNull(leftNode);
                        if (comparable.compareTo(leftNode) < 0) {
                            child = right;
                        }
                    }
                    HeapNode node = current[index];
                    Intrinsics.checkNotNull(node);
                    Comparable comparable = (Comparable) node;
                    HeapNode childNode = current[child];
                    Intrinsics.checkNotNull(childNode);
                    // Stops once the node is no greater than its smaller child, which restores the
                    // heap order.
                    if (comparable.compareTo(childNode) <= 0) {
                        break;
                    }
                    swap(index, child);
                    index = child;
                }
            }
        }
        HeapNode removed = myHeap[this._size];
        Intrinsics.checkNotNull(removed);
        removed.setHeap(null);
        // Slot -1 and a null heap mark the node as detached from any heap.
        removed.setIndex(-1);
        myHeap[this._size] = null;
        return (T) removed;
    }

    public final T removeFirstOrNull() {
        T first;
        synchronized (this) {
            // An empty heap returns null instead of calling removeAt.
            first = this._size > 0 ? removeAt(0) : null;
        }
        return first;
    }

    public final void swap(int i, int j) {
        T[] myHeap = this.heap;
        Intrinsics.checkNotNull(myHeap);
        HeapNode nodeJ = myHeap[j];
        Intrinsics.checkNotNull(nodeJ);
        HeapNode nodeI = myHeap[i];
        Intrinsics.checkNotNull(nodeI);
        myHeap[i] = (T) nodeJ;
        myHeap[j] = (T) nodeI;
        nodeJ.setIndex(i);
        nodeI.setIndex(j);
    }

    /**
     * Example: a node added at slot 5 is compared with its parent at (5 - 1) / 2 = 2, and then
     * with slot 0 if it moves up.
     */
    public final void siftUp(int i) {
        int parent;
        for (; i > 0; i = parent) {
            T[] myHeap = this.heap;
            Intrinsics.checkNotNull(myHeap);
            parent = (i - 1) / 2;
            HeapNode parentNode = myHeap[parent];
            Intrinsics.checkNotNull(parentNode);
            Comparable comparable = (Comparable) parentNode;
            HeapNode node = myHeap[i];
            Intrinsics.checkNotNull(node);
            if (comparable.compareTo(node) <= 0) {
                return;
            }
            swap(i, parent);
        }
    }
}
