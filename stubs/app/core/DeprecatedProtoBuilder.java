// Stand-in for the protobuf runtime's generated builder of DeprecatedProto.
package app.core;

public final class DeprecatedProtoBuilder extends MessageBuilder<DeprecatedProto, DeprecatedProtoBuilder> {
    public DeprecatedProtoBuilder() {
        super(DeprecatedProto.getDefaultInstance());
    }
}
