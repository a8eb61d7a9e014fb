// Stand-in for the coroutines library's event loop: its delayed tasks, ordered by due time, live in a heap.
package coroutines.core;

import coroutines.scheduling.HeapNode;
import coroutines.scheduling.PriorityHeap;

public class EventLoop {
    public static class DelayedTask implements HeapNode, Comparable<DelayedTask> {
        public final long nanoTime;
        public int index = -1;
        private PriorityHeap<?> heap;

        public DelayedTask(long nanoTime) {
            this.nanoTime = nanoTime;
        }

        @Override
        public int compareTo(DelayedTask other) {
            // Long.compare orders by raw value, while kotlinx.coroutines compares the difference
            // of the two times, which orders times that wrap past Long.MAX_VALUE differently.
            return Long.compare(nanoTime, other.nanoTime);
        }

        @Override
        public PriorityHeap<?> getHeap() {
            return heap;
        }

        @Override
        public void setHeap(PriorityHeap<?> heap) {
            this.heap = heap;
        }

        @Override
        public int getIndex() {
            return index;
        }

        @Override
        public void setIndex(int index) {
            this.index = index;
        }
    }
}
