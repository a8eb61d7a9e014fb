package coroutines.scheduling;

/**
 * Wraps a LockFreeLinkedListNode reference; toString prints it as Removed[ref].
 */
public final class Removed {

    public final LockFreeLinkedListNode ref;

    public Removed(LockFreeLinkedListNode ref) {
        this.ref = ref;
    }

    @Override
    public String toString() {
        return new StringBuilder("Removed[").append(this.ref).append(']').toString();
    }
}
