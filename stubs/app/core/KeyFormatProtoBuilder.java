// Stand-in for the protobuf runtime's generated builder of KeyFormatProto.
package app.core;

public final class KeyFormatProtoBuilder extends MessageBuilder<KeyFormatProto, KeyFormatProtoBuilder> {
    public KeyFormatProtoBuilder(Object options) {
        super(KeyFormatProto.getDefaultInstance());
    }
}
