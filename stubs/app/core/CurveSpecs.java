// Stand-in for the crypto library's curve parameter lookup.
package app.core;

import com.google.crypto.tink.subtle.EllipticCurves;
import java.security.NoSuchAlgorithmException;
import java.security.spec.ECParameterSpec;

public final class CurveSpecs {
    public static ECParameterSpec getSpec(EllipticCurves.CurveType curve) throws NoSuchAlgorithmException {
        return EllipticCurves.getCurveSpec(curve);
    }
}
