// Stand-in for the ads library's future value.
package app.ads.internal;

public interface FutureValue {
    Object get();
}
