package coroutines.scheduling;

public final class Removed {

    public final DeleteClickListener ref;

    /**
     * ref is final, so a Removed always keeps the reference it was built with.
     */
    public Removed(DeleteClickListener deleteClickListener) {
        this.ref = deleteClickListener;
    }

    @Override
    public String toString() {
        return new StringBuilder("Removed[").append(this.ref).append(']').toString();
    }
}
