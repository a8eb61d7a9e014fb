// Stand-in for the coroutines library's lock-free linked list node (a type only).
package coroutines.scheduling;

public class LockFreeLinkedListNode {
}
