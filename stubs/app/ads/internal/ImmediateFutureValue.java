// Stand-in for the ads library's future that is complete from the start.
package app.ads.internal;

public final class ImmediateFutureValue<T> implements FutureValue {
    private final T value;

    public ImmediateFutureValue(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return value;
    }
}
