// Stand-in for the crypto library's ECDSA private key message: version, public key and the secret value.
package app.core;

import com.google.protobuf.ByteString;

public final class EcPrivateKeyData {
    public int version = -1;
    public EcPublicKeyData publicKey;
    public ByteString keyValue;

    public static MessageBuilder<EcPrivateKeyData, ?> newBuilder() {
        return new MessageBuilder<>(new EcPrivateKeyData());
    }

    public static void initVersion(EcPrivateKeyData data) {
        data.version = 0;
    }

    public static void setPublicKey(EcPrivateKeyData data, EcPublicKeyData publicKey) {
        data.publicKey = publicKey;
    }

    public static void setKeyValue(EcPrivateKeyData data, ByteString keyValue) {
        data.keyValue = keyValue;
    }
}
