// Stand-in for the crypto library's key type manager: parses and validates keys of one type and names their primitives.
package app.core;

import com.google.protobuf.ByteString;

import java.security.GeneralSecurityException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class KeyTypeHandler {
    public final Class<?> firstPrimitiveClass;
    public final Map<Class<?>, KeyFactoryBase> factories = new LinkedHashMap<>();

    public KeyTypeHandler(Class<?> keyClass, KeyFactoryBase... factories) {
        for (KeyFactoryBase factory : factories) {
            // A second factory for the same primitive class silently replaces the first here,
            // whereas the crypto library's key type manager throws IllegalArgumentException on
            // duplicate factories.
            this.factories.put(factory.primitiveClass, factory);
        }
        firstPrimitiveClass = factories.length > 0 ? factories[0].primitiveClass : Void.class;
    }

    public abstract ProtoObject parseKey(ByteString bytes);

    public abstract void validateKey(ProtoObject key) throws GeneralSecurityException;

    public abstract String getKeyType();

    public abstract int getKeyMaterialType();

    public final Set<Class<?>> getPrimitiveClasses() {
        return factories.keySet();
    }
}
