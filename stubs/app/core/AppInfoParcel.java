// Stand-in for the protobuf runtime's generated builder of EcdsaKeyFormat.
package app.core;

public final class AppInfoParcel extends MessageBuilder<EcdsaKeyFormat, AppInfoParcel> {
    public AppInfoParcel(Object options) {
        super(EcdsaKeyFormat.getDefaultInstance());
    }
}
