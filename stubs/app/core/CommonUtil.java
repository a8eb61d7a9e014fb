// Stand-in for the crypto library's elliptic-curve helpers; a curve is its curve type's ordinal + 1.
package app.core;

import com.google.crypto.tink.internal.EllipticCurvesUtil;
import com.google.crypto.tink.subtle.EllipticCurves;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

public class CommonUtil {
    public static ECParameterSpec getCurveSpec(int curve) throws NoSuchAlgorithmException {
        EllipticCurves.CurveType[] types = EllipticCurves.CurveType.values();
        if (curve < 1 || curve > types.length) {
            throw new NoSuchAlgorithmException("curve not implemented: " + curve);
        }
        return EllipticCurves.getCurveSpec(types[curve - 1]);
    }

    public static void checkPointOnCurve(ECPoint point, EllipticCurve curve) throws GeneralSecurityException {
        EllipticCurvesUtil.checkPointOnCurve(point, curve);
    }
}
