// Stand-in for the protobuf runtime's message-or-builder marker interface.
package app.core;

public interface ProtoObjectOrBuilder {
}
