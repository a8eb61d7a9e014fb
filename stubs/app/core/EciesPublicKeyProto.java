// Stand-in for the crypto library's ECIES public key message; parses with the served message class.
package app.core;

import com.google.crypto.tink.proto.EciesAeadHkdfPublicKey;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class EciesPublicKeyProto implements ProtoObject {
    private final EciesAeadHkdfPublicKey key;

    private EciesPublicKeyProto(EciesAeadHkdfPublicKey key) {
        this.key = key;
    }

    public static EciesPublicKeyProto parseFrom(ByteSequence bytes, ExtensionLookup registry) {
        try {
            return new EciesPublicKeyProto(EciesAeadHkdfPublicKey.parseFrom(ByteString.copyFrom(bytes.toByteArray()), ExtensionRegistryLite.getEmptyRegistry()));
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public int getVersion() {
        return key.getVersion();
    }

    public EciesParamsProto getParams() {
        return new EciesParamsProto(key.getParams());
    }

    public ProtoBytes getX() {
        return ProtoBytes.copyOf(key.getX().toByteArray());
    }

    public ProtoBytes getY() {
        return ProtoBytes.copyOf(key.getY().toByteArray());
    }
}
