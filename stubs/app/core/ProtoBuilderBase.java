// Stand-in for the protobuf runtime's generated-message builder: starts from a new instance of the message.
package app.core;

public class ProtoBuilderBase<M, B> extends MessageBuilder {
    public ProtoBuilderBase(M defaultInstance) {
        super(defaultInstance instanceof GeneratedProto ? ((GeneratedProto<?, ?>) defaultInstance).dynamicMethod(4, null, null) : defaultInstance);
    }
}
