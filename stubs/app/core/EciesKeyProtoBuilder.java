// Stand-in for the protobuf runtime's generated builder of EciesKeyProto.
package app.core;

public final class EciesKeyProtoBuilder extends MessageBuilder<EciesKeyProto, EciesKeyProtoBuilder> {
    public EciesKeyProtoBuilder(Object options) {
        super(EciesKeyProto.getDefaultInstance());
    }
}
