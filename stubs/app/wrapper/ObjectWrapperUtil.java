// Stands in for the Play services ObjectWrapper.unwrap.
package app.wrapper;

public class ObjectWrapperUtil {
    public static Object unwrap(ObjectWrapper wrapper) {
        return wrapper.value;
    }
}
