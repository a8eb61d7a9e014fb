// Stand-in for the ads library's JSON-to-future function.
package app.ads.internal;

public interface JsonFutureMapper {
    FutureValue apply(Object json);
}
