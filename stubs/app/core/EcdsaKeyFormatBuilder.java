// Stand-in for the protobuf runtime's generated builder of EcdsaKeyFormat.
package app.core;

public final class EcdsaKeyFormatBuilder extends MessageBuilder<EcdsaKeyFormat, EcdsaKeyFormatBuilder> {
    public EcdsaKeyFormatBuilder(Object options) {
        super(EcdsaKeyFormat.getDefaultInstance());
    }
}
