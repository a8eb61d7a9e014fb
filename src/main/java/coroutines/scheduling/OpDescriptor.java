package coroutines.scheduling;

public abstract class OpDescriptor {
    public abstract Object execute(Object obj);

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + androidx.appcompat.widget.m.b(this);
    }
}
