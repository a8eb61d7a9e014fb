// Stand-in for the protobuf runtime's immutable byte string.
package app.core;

public class ProtoBytes {
    private final byte[] bytes;

    ProtoBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ProtoBytes copyOf(byte[] bytes) {
        return new ProtoBytes(bytes.clone());
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    public byte[] toBytes() {
        return toByteArray();
    }

    public int size() {
        return bytes.length;
    }
}
