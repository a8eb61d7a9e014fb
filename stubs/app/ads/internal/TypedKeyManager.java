// Stand-in for the crypto library's key manager of one primitive class over a key type manager.
package app.ads.internal;

import app.core.KeyTypeHandler;

public final class TypedKeyManager {
    public final KeyTypeHandler handler;
    public final Class<?> primitiveClass;

    public TypedKeyManager(KeyTypeHandler handler, Class<?> primitiveClass) {
        if (!handler.getPrimitiveClasses().contains(primitiveClass) && !Void.class.equals(primitiveClass)) {
            throw new IllegalArgumentException(handler + " does not support primitive class " + primitiveClass.getName());
        }
        this.handler = handler;
        this.primitiveClass = primitiveClass;
    }
}
