package app.core;

import java.security.GeneralSecurityException;
import java.util.Set;

import app.ads.internal.TypedKeyManager;

/**
 * Provides a {@link KeyManagerSource} backed by an underlying {@link KeyTypeHandler}.
 */
public final class KeysetPrimitiveWrapper implements KeyManagerSource {
  public final KeyTypeHandler keysetHandle;

  public KeysetPrimitiveWrapper(KeyTypeHandler keysetHandle) {
    this.keysetHandle = keysetHandle;
  }

  @Override
  public final Set<Class<?>> supportedPrimitives() {
    return this.keysetHandle.getPrimitiveClasses();
  }

  @Override
  public final TypedKeyManager getUntypedKeyManager() {
    return new TypedKeyManager(keysetHandle, keysetHandle.firstPrimitiveClass);
  }

  @Override
  public final Class<?> getPublicKeyManagerClass() {
    return null;
  }

  @Override
  public final <Q> TypedKeyManager getKeyManager(Class<Q> classObject) throws GeneralSecurityException {
    try {
      return new TypedKeyManager(this.keysetHandle, classObject);
    } catch (IllegalArgumentException e) {
      throw new GeneralSecurityException("Primitive type not supported", e);
    }
  }

  @Override
  public final Class<?> getManagerClass() {
    return keysetHandle.getClass();
  }
}
