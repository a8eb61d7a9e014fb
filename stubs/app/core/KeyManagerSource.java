// Stand-in for the crypto library's key manager container: what a registry asks of a key manager.
package app.core;

import app.ads.internal.TypedKeyManager;
import java.security.GeneralSecurityException;
import java.util.Set;

public interface KeyManagerSource {
    Set<Class<?>> supportedPrimitives();

    TypedKeyManager getUntypedKeyManager();

    Class<?> getPublicKeyManagerClass();

    <Q> TypedKeyManager getKeyManager(Class<Q> primitiveClass) throws GeneralSecurityException;

    Class<?> getManagerClass();
}
