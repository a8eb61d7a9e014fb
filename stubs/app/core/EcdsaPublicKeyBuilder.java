// Stand-in for the protobuf runtime's generated builder of EcdsaPublicKey.
package app.core;

public final class EcdsaPublicKeyBuilder extends MessageBuilder<EcdsaPublicKey, EcdsaPublicKeyBuilder> {
    public EcdsaPublicKeyBuilder(Object options) {
        super(EcdsaPublicKey.getDefaultInstance());
    }
}
