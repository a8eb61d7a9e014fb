// Stand-in for the database library's GenericTypeIndicator: an anonymous subclass carries the type.
package j5;

public abstract class i_2<T> {
}
