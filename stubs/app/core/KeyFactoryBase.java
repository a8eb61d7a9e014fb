// Stand-in for the crypto library's key-type primitive factory: makes a primitive (or a key) of one class from a key.
package app.core;

import java.security.GeneralSecurityException;

public abstract class KeyFactoryBase {
    public final Class<?> primitiveClass;

    public KeyFactoryBase(Class<?> primitiveClass) {
        this.primitiveClass = primitiveClass;
    }

    public Object getPrimitive(Object key) throws GeneralSecurityException {
        throw new UnsupportedOperationException();
    }

    public Object createKey(Object keyFormat) {
        throw new UnsupportedOperationException();
    }
}
