// Stand-in for the protobuf runtime's UTF-8 processor; hands on to the served byte string check.
package app.core;

import com.google.protobuf.ByteString;

public final class Utf8Processor {
    public boolean isValidUtf8(byte[] bytes, int index, int limit) {
        return ByteString.copyFrom(bytes, index, limit - index).isValidUtf8();
    }
}
