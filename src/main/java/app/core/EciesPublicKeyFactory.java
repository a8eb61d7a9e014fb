/*
 * Builds a HybridEncrypt primitive from an ECIES public key proto. It resolves the curve from the
 * KEM params and rebuilds the EC point from the x and y bytes. It checks that the point lies on
 * the curve and creates a JCE ECPublicKey. That key is then combined with the HKDF salt, hash,
 * point format and DEM settings in an EciesEncrypter.
 */
package app.core;

import com.google.crypto.tink.proto.EciesAeadHkdfParams;
import com.google.crypto.tink.proto.EciesHkdfKemParams;
import com.google.crypto.tink.subtle.EngineFactory;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;

import app.keys.EciesParamsUtil;

public final class EciesPublicKeyFactory extends KeyFactoryBase {
  public EciesPublicKeyFactory(Class primitiveClass) {
    super(primitiveClass);
  }

  @Override
  public final Object getPrimitive(Object key) throws GeneralSecurityException {
    EciesPublicKeyProto eciesPublicKey = (EciesPublicKeyProto) key;
    EciesAeadHkdfParams params = eciesPublicKey.getParams();
    EciesHkdfKemParams kemParams = params.getKemParams();
    int curve = EciesParamsUtil.toCurveType(kemParams.getCurveType());
    byte[] x = eciesPublicKey.getX().toByteArray();
    byte[] y = eciesPublicKey.getY().toByteArray();
    ECParameterSpec spec = CommonUtil.getCurveSpec(curve);
    // Signum 1 reads the bytes as an unsigned big-endian number, so a leading 0x80 byte does not
    // produce a negative coordinate.
    ECPoint publicPoint = new ECPoint(new BigInteger(1, x), new BigInteger(1, y));
    // The on-curve check runs before the key spec is built and turned into a public key.
    CommonUtil.checkPointOnCurve(publicPoint, spec.getCurve());
    ECPublicKeySpec publicKeySpec = new ECPublicKeySpec(publicPoint, spec);
    KeyFactory keyFactory = EngineFactory.KEY_FACTORY.getInstance("");
    ECPublicKey ecPublicKey = (ECPublicKey) keyFactory.generatePublic(publicKeySpec);
    // The DEM helper is built from the AEAD DEM template inside the DEM params.
    DemHelper dem = new DemHelper(params.getDemParams().getAeadDem());
    return new EciesEncrypter(ecPublicKey, kemParams.getHkdfSalt().toByteArray(), EciesParamsUtil.toHmacAlgorithm(kemParams.getHkdfHashType()),
        EciesParamsUtil.toPointFormat(params.getEcPointFormat()), dem);
  }
}
