// Stand-in for the protobuf runtime's generated builder of EcdsaPublicKey.
package app.core;

public final class EcdsaPublicKeyBuilder extends ProtoBuilderBase<EcdsaPublicKey, EcdsaPublicKeyBuilder> {
    public EcdsaPublicKeyBuilder(Object options) {
        super(EcdsaPublicKey.getDefaultInstance());
    }
}
