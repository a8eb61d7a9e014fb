// Stand-in for the protobuf runtime's shared empty repeated-field list (immutable).
package app.core;

public final class ProtoListDefaults {
    public static final ProtobufList<Object> EMPTY = new ProtobufList<>(0);

    static {
        EMPTY.makeImmutable();
    }
}
