// Stand-in for the crypto library's symmetric key message: the key bytes.
package app.core;

public class SymmetricKeyProto {
    private final ProtoBytes keyValue;

    public SymmetricKeyProto(ProtoBytes keyValue) {
        this.keyValue = keyValue;
    }

    public ProtoBytes getKeyValue() {
        return keyValue;
    }
}
