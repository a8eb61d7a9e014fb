// Stand-in for the crypto library's signature helpers: checks the curve of ECDSA parameters and maps it.
package crypto;

import app.core.EcKeyParams;
import com.google.crypto.tink.proto.EllipticCurveType;
import com.google.crypto.tink.subtle.EllipticCurves;

public final class CurveUtil {
    /**
     * Only the curve is checked here, while Tink's validateEcdsaParams also rejects hash types
     * that do not suit the curve.
     */
    public static void validate(EcKeyParams params) {
        toCurveType(params.getCurveParams().getCurve());
    }

    public static EllipticCurves.CurveType toCurveType(EllipticCurveType curve) {
        switch (curve) {
            case NIST_P256: return EllipticCurves.CurveType.NIST_P256;
            case NIST_P384: return EllipticCurves.CurveType.NIST_P384;
            case NIST_P521: return EllipticCurves.CurveType.NIST_P521;
            default: throw new IllegalArgumentException("unknown curve type: " + curve);
        }
    }
}
