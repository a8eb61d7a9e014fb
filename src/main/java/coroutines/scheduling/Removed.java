package coroutines.scheduling;

public final class Removed {

    public final LockFreeLinkedListNode ref;

    /**
     * ref is final, so a Removed always keeps the reference it was built with.
     */
    public Removed(LockFreeLinkedListNode ref) {
        this.ref = ref;
    }

    @Override
    public String toString() {
        return new StringBuilder("Removed[").append(this.ref).append(']').toString();
    }
}
