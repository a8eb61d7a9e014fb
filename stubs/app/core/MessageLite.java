// Stand-in for the protobuf runtime's generated lite message under its second name.
package app.core;

public abstract class MessageLite<M extends MessageLite<M, B>, B> extends GeneratedProto<M, B> implements ProtoMessage {
}
