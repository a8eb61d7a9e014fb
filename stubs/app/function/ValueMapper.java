// Stand-in for the library's value mapping function.
package app.function;

public interface ValueMapper {
    Object map(Object value);
}
