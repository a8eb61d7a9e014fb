// Stand-in for the crypto library's ECDSA public key message: version, parameters and the point.
package app.core;

public final class EcPublicKeyData {
    public int version = -1;
    public EcKeyParams params;
    public ProtoBytes x;
    public ProtoBytes y;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new EcPublicKeyData());
    }

    public static void initVersion(EcPublicKeyData data) {
        data.version = 0;
    }

    public static void setParams(EcPublicKeyData data, EcKeyParams params) {
        data.params = params;
    }

    public static void setX(EcPublicKeyData data, ProtoBytes x) {
        data.x = x;
    }

    public static void setY(EcPublicKeyData data, ProtoBytes y) {
        data.y = y;
    }
}
