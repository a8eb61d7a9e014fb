// Stands in for the Play services IObjectWrapper: an object handed across as a wrapper.
package app.wrapper;

public class ObjectWrapper {
    final Object value;

    public ObjectWrapper(Object value) {
        this.value = value;
    }
}
