package coroutines.scheduling;

import strings.TextBuilder;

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
        return TextBuilder.of("Removed[").append(this.ref).append(']').toString();
    }
}
