// Stand-in for the protobuf message type of DeprecatedProto's repeated entries.
package app.core;

public final class ProtoEntry {
}
