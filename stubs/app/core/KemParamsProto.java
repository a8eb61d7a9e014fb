// Stand-in for the crypto library's ECIES KEM parameters message (curve, HKDF hash and salt).
package app.core;

import com.google.protobuf.ByteString;

import com.google.crypto.tink.proto.EciesHkdfKemParams;
import com.google.crypto.tink.proto.EllipticCurveType;
import com.google.crypto.tink.proto.HashType;

public final class KemParamsProto {
    private final EciesHkdfKemParams params;

    KemParamsProto(EciesHkdfKemParams params) {
        this.params = params;
    }

    public EllipticCurveType getCurveType() {
        return params.getCurveType();
    }

    public HashType getHkdfHashType() {
        return params.getHkdfHashType();
    }

    public ByteString getHkdfSalt() {
        return params.getHkdfSalt();
    }
}
