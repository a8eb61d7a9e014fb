/*
 * Turns a symmetric key proto into an AEAD primitive by passing its raw key bytes to
 * SymmetricAead; the base class receives the primitive class.
 */
package app.core;

import java.security.InvalidKeyException;

public final class AeadKeyFactory extends KeyFactoryBase {
  public AeadKeyFactory(Class primitiveClass) {
    super(primitiveClass);
  }

  @Override
  public final Object getPrimitive(Object key) throws InvalidKeyException {
    // Any key that is not a SymmetricKeyProto fails here with ClassCastException.
    SymmetricKeyProto aesGcmKey = (SymmetricKeyProto) key;
    return new SymmetricAead(aesGcmKey.getKeyValue().toByteArray());
  }
}
