// Stand-in for the crypto library's ECIES public key message; parses with the served message class.
package app.core;

import com.google.crypto.tink.proto.EciesAeadHkdfParams;
import com.google.crypto.tink.proto.EciesAeadHkdfPublicKey;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class EciesPublicKeyProto implements ProtoObject {
    private final EciesAeadHkdfPublicKey key;

    private EciesPublicKeyProto(EciesAeadHkdfPublicKey key) {
        this.key = key;
    }

    public static EciesPublicKeyProto parseFrom(ByteString bytes, ExtensionRegistryLite registry) {
        try {
            return new EciesPublicKeyProto(EciesAeadHkdfPublicKey.parseFrom(bytes, registry));
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public int getVersion() {
        return key.getVersion();
    }

    public EciesAeadHkdfParams getParams() {
        return key.getParams();
    }

    public ByteString getX() {
        return key.getX();
    }

    public ByteString getY() {
        return key.getY();
    }
}
