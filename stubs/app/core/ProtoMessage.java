// Stand-in for the protobuf runtime's message marker interface.
package app.core;

public interface ProtoMessage {
}
