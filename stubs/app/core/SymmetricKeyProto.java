// Stand-in for the crypto library's symmetric key message: the key bytes.
package app.core;

import com.google.protobuf.ByteString;

public class SymmetricKeyProto {
    private final ByteString keyValue;

    public SymmetricKeyProto(ByteString keyValue) {
        this.keyValue = keyValue;
    }

    public ByteString getKeyValue() {
        return keyValue;
    }
}
