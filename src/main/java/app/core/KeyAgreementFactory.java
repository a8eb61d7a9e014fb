/*
 * Creates JCE KeyAgreement instances, maps protobuf enums to their numbers as Long, and wraps a
 * JSONObject in an already completed future. INSTANCE and JSON_INSTANCE are separate objects of
 * this class, typed for different interfaces.
 */
package app.core;

import com.google.crypto.tink.subtle.EngineWrapper;
import com.google.protobuf.Internal;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.KeyAgreement;

import org.json.JSONObject;

import app.ads.internal.FutureValue;
import app.ads.internal.ImmediateFutureValue;
import app.ads.internal.JsonFutureMapper;
import app.ads.internal.JsonWrapper;
import app.function.ValueMapper;

public final class KeyAgreementFactory implements EngineWrapper<Object>, ValueMapper, JsonFutureMapper {
  public static final KeyAgreementFactory INSTANCE = new KeyAgreementFactory();
  public static final JsonFutureMapper JSON_INSTANCE = new KeyAgreementFactory();

  @Override
  public Object getInstance(String algorithm,
      Provider provider) throws NoSuchAlgorithmException {
    // A null provider falls back to the default provider lookup.
    return provider == null ? KeyAgreement.getInstance(algorithm) :
        KeyAgreement.getInstance(algorithm, provider);
  }

  @Override
  public Object map(Object element) {
    // Boxes the enum number as a Long, so enum number 3 becomes 3L. An element that is not an
    // EnumLite throws ClassCastException.
    return Long.valueOf(((Internal.EnumLite) element).getNumber());
  }

  @Override
  public FutureValue apply(Object json) {
    JSONObject object = (JSONObject) json;
    JsonWrapper wrapper = new JsonWrapper(object);
    // The future is resolved at creation and holds the wrapped JSON, so no work is deferred.
    return new ImmediateFutureValue<>(wrapper);
  }

}
