// Stand-in for the protobuf runtime's byte string under its second name.
package app.core;

public class ByteSequence extends ProtoBytes {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);

    public ByteSequence(byte[] bytes) {
        super(bytes.clone());
    }
}
