// Stand-in for the crypto library's hybrid encryption helpers: checks ECIES parameters and maps their enums.
package app.keys;

import app.core.CommonUtil;
import com.google.crypto.tink.proto.EcPointFormat;
import com.google.crypto.tink.proto.EciesAeadHkdfParams;
import com.google.crypto.tink.proto.EllipticCurveType;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.subtle.EllipticCurves;
import java.security.GeneralSecurityException;

public final class EciesParamsUtil {
    /**
     * Unlike Tink, this does not check the DEM key template in getDemParams; it checks only the
     * curve, hash and point format.
     */
    public static void validateParams(EciesAeadHkdfParams params) throws GeneralSecurityException {
        CommonUtil.getCurveSpec(toCurveType(params.getKemParams().getCurveType()));
        toHmacAlgorithm(params.getKemParams().getHkdfHashType());
        toPointFormat(params.getEcPointFormat());
    }

    /** The curve as its curve type's ordinal + 1. */
    public static int toCurveType(EllipticCurveType curve) throws GeneralSecurityException {
        switch (curve) {
            case NIST_P256: return EllipticCurves.CurveType.NIST_P256.ordinal() + 1;
            case NIST_P384: return EllipticCurves.CurveType.NIST_P384.ordinal() + 1;
            case NIST_P521: return EllipticCurves.CurveType.NIST_P521.ordinal() + 1;
            default: throw new GeneralSecurityException("unknown curve type: " + curve);
        }
    }

    public static String toHmacAlgorithm(HashType hash) throws GeneralSecurityException {
        switch (hash) {
            case SHA1: return "HmacSha1";
            case SHA224: return "HmacSha224";
            case SHA256: return "HmacSha256";
            case SHA384: return "HmacSha384";
            case SHA512: return "HmacSha512";
            default: throw new GeneralSecurityException("hash unsupported for HMAC: " + hash);
        }
    }

    public static EllipticCurves.PointFormatType toPointFormat(EcPointFormat format) throws GeneralSecurityException {
        switch (format) {
            case UNCOMPRESSED: return EllipticCurves.PointFormatType.UNCOMPRESSED;
            case COMPRESSED: return EllipticCurves.PointFormatType.COMPRESSED;
            case DO_NOT_USE_CRUNCHY_UNCOMPRESSED: return EllipticCurves.PointFormatType.DO_NOT_USE_CRUNCHY_UNCOMPRESSED;
            default: throw new GeneralSecurityException("unknown point format: " + format);
        }
    }
}
