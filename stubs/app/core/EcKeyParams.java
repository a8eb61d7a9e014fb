// Stand-in for the crypto library's ECDSA parameters message (its curve).
package app.core;

import com.google.crypto.tink.proto.EllipticCurveType;

public final class EcKeyParams {
    private static final EcKeyParams DEFAULT_INSTANCE = new EcKeyParams(EllipticCurveType.UNKNOWN_CURVE);
    private final EllipticCurveType curve;

    public EcKeyParams(EllipticCurveType curve) {
        this.curve = curve;
    }

    public static EcKeyParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public EcKeyParams getCurveParams() {
        return this;
    }

    public EllipticCurveType getCurve() {
        return curve;
    }
}
