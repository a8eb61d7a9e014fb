package coroutines.scheduling;

public abstract class OpDescriptor {
    /**
     * Subclasses supply the work; argument and result are untyped Objects.
     */
    public abstract Object execute(Object obj);

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + androidx.appcompat.widget.m.b(this);
    }
}
