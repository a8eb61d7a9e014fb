/*
 * Adapts a KeyTypeHandler to the KeyManagerSource interface. It creates TypedKeyManager objects
 * either for the handler's first primitive class or for a requested one.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.Set;

import app.ads.internal.TypedKeyManager;

/**
 * Provides a {@link KeyManagerSource} backed by an underlying {@link KeyTypeHandler}.
 */
public final class KeysetPrimitiveWrapper implements KeyManagerSource {
  public final KeyTypeHandler keyTypeManager;

  public KeysetPrimitiveWrapper(KeyTypeHandler keyTypeManager) {
    this.keyTypeManager = keyTypeManager;
  }

  @Override
  public final Set<Class<?>> supportedPrimitives() {
    return this.keyTypeManager.getPrimitiveClasses();
  }

  @Override
  public final TypedKeyManager getUntypedKeyManager() {
    // The untyped manager is bound to the handler's first primitive class.
    return new TypedKeyManager(keyTypeManager, keyTypeManager.firstPrimitiveClass);
  }

  @Override
  public final Class<?> getPublicKeyManagerClass() {
    return null;
  }

  @Override
  public final <Q> TypedKeyManager getKeyManager(Class<Q> primitiveClass) throws GeneralSecurityException {
    // TypedKeyManager signals an unsupported primitive class with IllegalArgumentException. That
    // exception is converted here to a GeneralSecurityException that keeps it as the cause.
    try {
      return new TypedKeyManager(this.keyTypeManager, primitiveClass);
    } catch (IllegalArgumentException e) {
      throw new GeneralSecurityException("Primitive type not supported", e);
    }
  }

  @Override
  public final Class<?> getManagerClass() {
    // Returns the runtime class of the wrapped handler, not of this wrapper.
    return keyTypeManager.getClass();
  }
}
