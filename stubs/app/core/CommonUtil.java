// Stand-in for the libraries' common helpers: elliptic curves (a curve is its curve type's ordinal + 1) and token lifetimes.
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

    /** The lifetime of a JWT in seconds: exp - iat of its payload. */
    public static long parseTokenLifetime(String jwt) {
        try {
            String payload = new String(android.util.Base64.decode(jwt.split("\\.")[1], android.util.Base64.URL_SAFE), java.nio.charset.StandardCharsets.UTF_8);
            org.json.JSONObject json = new org.json.JSONObject(payload);
            return json.getLong("exp") - json.getLong("iat");
        } catch (RuntimeException | org.json.JSONException e) {
            throw new IllegalArgumentException("Unable to parse the token", e);
        }
    }

    public static void checkPointOnCurve(ECPoint point, EllipticCurve curve) throws GeneralSecurityException {
        EllipticCurvesUtil.checkPointOnCurve(point, curve);
    }
}
