// Stand-in for the crypto library's ECDSA public key message: version, parameters and the point.
package app.core;

import com.google.protobuf.ByteString;

public final class EcPublicKeyData {
    /**
     * In this stub the version field starts at -1 until initVersion sets it to 0, whereas an unset
     * int field of a protobuf message reads 0.
     */
    public int version = -1;
    public EcKeyParams params;
    public ByteString x;
    public ByteString y;

    public static MessageBuilder<EcPublicKeyData, ?> newBuilder() {
        return new MessageBuilder<>(new EcPublicKeyData());
    }

    public static void initVersion(EcPublicKeyData data) {
        data.version = 0;
    }

    public static void setParams(EcPublicKeyData data, EcKeyParams params) {
        data.params = params;
    }

    public static void setX(EcPublicKeyData data, ByteString x) {
        data.x = x;
    }

    public static void setY(EcPublicKeyData data, ByteString y) {
        data.y = y;
    }
}
