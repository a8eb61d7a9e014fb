// Stand-in for the crypto library's key factory of a key manager: validates, parses and makes keys.
package app.core;

import com.google.protobuf.ByteString;

public abstract class KeyManagerBase {
    public KeyManagerBase(Class<?> keyFormatClass) {
    }

    public abstract void validateKey(ProtoObject keyFormat);

    public abstract ProtoObject parseKey(ByteString bytes);

    public abstract Object newKey(ProtoObject keyFormat);
}
