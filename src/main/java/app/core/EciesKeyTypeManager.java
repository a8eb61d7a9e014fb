/*
 * Handles ECIES-AEAD-HKDF public keys. It parses serialized public key protos, validates their
 * version and parameters, and reports the key type URL and material type. EciesPublicKeyFactory
 * builds HybridEncrypt primitives from these keys.
 */
package app.core;

import com.google.crypto.tink.HybridEncrypt;
import com.google.crypto.tink.subtle.Validators;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

import java.security.GeneralSecurityException;

import app.keys.EciesParamsUtil;

public final class EciesKeyTypeManager extends KeyTypeHandler {
  public EciesKeyTypeManager() {
    super(EciesPublicKeyProto.class,
        new EciesPublicKeyFactory(HybridEncrypt.class));
  }

  @Override
  public final ProtoObject parseKey(ByteString byteString) {
    // Parses with the empty extension registry, so no extensions are recognized.
    return EciesPublicKeyProto.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
  }

  @Override
  public final void validateKey(ProtoObject key) throws GeneralSecurityException {
    EciesPublicKeyProto eciesPublicKey = (EciesPublicKeyProto) key;
    // Tink's validateVersion accepts only versions from 0 up to the given maximum. Since the
    // maximum is 0, a key with version 1 is rejected with GeneralSecurityException.
    Validators.validateVersion(eciesPublicKey.getVersion(), 0);
    EciesParamsUtil.validateParams(eciesPublicKey.getParams());
  }

  @Override
  public final String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey";
  }

  @Override
  public final int getKeyMaterialType() {
    return 4;
  }

}
