// Stand-in for the crypto library's ECIES-AEAD-HKDF hybrid encrypter; hands on to the served one.
package app.core;

import com.google.crypto.tink.HybridEncrypt;
import com.google.crypto.tink.hybrid.EciesParameters;
import com.google.crypto.tink.hybrid.EciesPublicKey;
import com.google.crypto.tink.subtle.EciesAeadHkdfHybridEncrypt;
import com.google.crypto.tink.subtle.EllipticCurves;
import com.google.crypto.tink.util.Bytes;
import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;

public final class EciesEncrypter implements HybridEncrypt {
    private final HybridEncrypt encrypt;

    public EciesEncrypter(ECPublicKey key, byte[] salt, String hmacAlgorithm, EllipticCurves.PointFormatType format, DemHelper dem) throws GeneralSecurityException {
        int bits = key.getParams().getCurve().getField().getFieldSize();
        EciesParameters parameters = EciesParameters.builder()
                .setCurveType(bits == 256 ? EciesParameters.CurveType.NIST_P256 : bits == 384 ? EciesParameters.CurveType.NIST_P384 : EciesParameters.CurveType.NIST_P521)
                .setHashType(hashType(hmacAlgorithm))
                .setNistCurvePointFormat(format == EllipticCurves.PointFormatType.COMPRESSED ? EciesParameters.PointFormat.COMPRESSED
                        : format == EllipticCurves.PointFormatType.UNCOMPRESSED ? EciesParameters.PointFormat.UNCOMPRESSED : EciesParameters.PointFormat.LEGACY_UNCOMPRESSED)
                .setDemParameters(dem.parameters)
                .setSalt(Bytes.copyFrom(salt))
                .setVariant(EciesParameters.Variant.NO_PREFIX)
                .build();
        encrypt = EciesAeadHkdfHybridEncrypt.create(EciesPublicKey.createForNistCurve(parameters, key.getW(), null));
    }

    private static EciesParameters.HashType hashType(String hmacAlgorithm) throws GeneralSecurityException {
        switch (hmacAlgorithm) {
            case "HmacSha1": return EciesParameters.HashType.SHA1;
            case "HmacSha224": return EciesParameters.HashType.SHA224;
            case "HmacSha256": return EciesParameters.HashType.SHA256;
            case "HmacSha384": return EciesParameters.HashType.SHA384;
            case "HmacSha512": return EciesParameters.HashType.SHA512;
            default: throw new GeneralSecurityException("unknown HMAC: " + hmacAlgorithm);
        }
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] contextInfo) throws GeneralSecurityException {
        return encrypt.encrypt(plaintext, contextInfo);
    }
}
