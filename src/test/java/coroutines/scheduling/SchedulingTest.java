/*
 * Checks PriorityHeap ordering and index bookkeeping with DelayedTask, the toString forms of
 * Removed and OpDescriptor, the choice of main dispatcher by load priority, and single-use
 * sequences plus the text index helpers.
 */
package coroutines.scheduling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.text.TextUtilsKt;
import coroutines.core.EventLoop.DelayedTask;
import coroutines.core.MainDispatcher;
import j8.c_2;
import j8.e_2;
import java.util.Arrays;
import java.util.List;
import kotlin.sequences.Sequence;
import kotlinx.coroutines.internal.MainDispatcherFactory;
import org.junit.Test;

public class SchedulingTest {
    /**
     * Each factory returns itself as the dispatcher, so the loader's result shows directly which
     * factory won. HighFactory differs only by its priority of 5 against 1.
     */
    public static class LowFactory implements MainDispatcherFactory, MainDispatcher {
        public int getLoadPriority() { return 1; }
        public MainDispatcher createDispatcher(List<? extends MainDispatcherFactory> all) { return this; }
        public String hintOnError() { return null; }
    }

    public static class HighFactory extends LowFactory {
        public int getLoadPriority() { return 5; }
    }

    @Test
    public void heapKeepsTasksOrderedThroughAddAndRemoval() {
        PriorityHeap<DelayedTask> heap = new PriorityHeap<>();
        // Due times 50, 10, 40, 20 and 30 are added out of order, and the smallest, 10, must be at
        // the top.
        DelayedTask[] tasks = {new DelayedTask(50), new DelayedTask(10), new DelayedTask(40), new DelayedTask(20), new DelayedTask(30)};
        for (DelayedTask task : tasks) {
            heap.add(task);
        }
        assertSame(tasks[1], heap.peek());
        // Removing the 40 task by its own stored index takes it from the middle of the heap. The
        // heap then sets that index to -1 and clears the task's heap link, so the task no longer
        // appears queued.
        DelayedTask removed = heap.removeAt(tasks[2].index);
        assertSame(tasks[2], removed);
        assertEquals(-1, removed.index);
        assertNull(removed.getHeap());
        long[] order = new long[4];
        for (int i = 0; i < 4; i++) {
            order[i] = heap.removeFirstOrNull().nanoTime;
        }
        assertEquals("[10, 20, 30, 50]", Arrays.toString(order));
        assertTrue(heap.isEmpty());
        assertNull(heap.removeFirstOrNull());

        assertEquals("Removed[null]", new Removed(null).toString());
        OpDescriptor task = new OpDescriptor() {
            public Object execute(Object obj) { return obj; }
        };
        // An anonymous class has an empty simple name, so the expected text is just @ followed by
        // the hex identity hash.
        assertEquals(task.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(task)), task.toString());
    }

    @Test
    public void mainDispatcherComesFromTheHighestPriorityFactory() {
        assertTrue(MainDispatcherLoader.mainDispatcher instanceof HighFactory);
    }

    @Test
    public void sequencesAndTextHelpers() {
        // The sequence wraps a live iterator, so it can be walked only once. The second toList
        // throws IllegalStateException instead of returning an empty list.
        Sequence<String> once = e_2.asSequence(Arrays.asList("a", "b").iterator());
        assertEquals(Arrays.asList("a", "b"), c_2.toList(once));
        assertThrows(IllegalStateException.class, () -> c_2.toList(once));
        assertEquals(List.of(), c_2.toList(e_2.asSequence(List.of().iterator())));

        // Goal! has five characters, so its last index is 4.
        assertEquals(4, TextUtilsKt.lastIndex("Goal!"));
        assertEquals(3, TextUtilsKt.indexOf("GoAl", 'l', 0, false, 6));
        assertEquals(-1, TextUtilsKt.indexOf("GoAl", 'a', 0, false, 0));
        // With the flag true, 'a' matches 'A' at index 2, while with the flag false no 'a' is
        // found. Starting at index 1, 'g' is not found even with the flag true, because the only G
        // is at index 0.
        assertEquals(2, TextUtilsKt.indexOf(new StringBuilder("GoAl"), 'a', 0, true, 0));
        assertEquals(-1, TextUtilsKt.indexOf(new StringBuilder("GoAl"), 'g', 1, true, 0));
        assertEquals(3, TextUtilsKt.indexOf(new StringBuilder("GoAl"), 'l', 0, false, 0));
    }
}
