// Stand-in for the crypto library's ECIES parameters message (KEM, DEM and point format).
package app.core;

import com.google.crypto.tink.proto.EcPointFormat;
import com.google.crypto.tink.proto.EciesAeadDemParams;
import com.google.crypto.tink.proto.EciesAeadHkdfParams;

public final class EciesParamsProto {
    private final EciesAeadHkdfParams params;

    EciesParamsProto(EciesAeadHkdfParams params) {
        this.params = params;
    }

    public KemParamsProto getKemParams() {
        return new KemParamsProto(params.getKemParams());
    }

    public EciesAeadDemParams getDemParams() {
        return params.getDemParams();
    }

    public EcPointFormat getPointFormat() {
        return params.getEcPointFormat();
    }
}
