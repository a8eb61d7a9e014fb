/*
 * A protobuf-lite style message with a single EcKeyParams field. Its default instance is built and
 * registered with GeneratedProto at class load, and parseFrom and newBuilder work from it.
 * dynamicMethod serves the framework's numbered requests.
 */
package app.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Objects;

public final class EcdsaPublicKey extends GeneratedProto<EcdsaPublicKey, EcdsaPublicKeyBuilder> implements ProtoObjectOrBuilder
{
    private static final EcdsaPublicKey defaultInstance;

    private EcKeyParams publicKey;

    static
    {
        EcdsaPublicKey ecdsaPublicKey = new EcdsaPublicKey();
        defaultInstance = ecdsaPublicKey;
        GeneratedProto.registerDefaultInstance(EcdsaPublicKey.class, ecdsaPublicKey);
    }

    public static EcdsaPublicKey parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry)
    {
        return GeneratedProto.parseMessage(defaultInstance, byteString, extensionRegistry);
    }

    public static EcdsaPublicKeyBuilder newBuilder()
    {
        return (EcdsaPublicKeyBuilder) defaultInstance.createBuilder();
    }

    public static void setPublicKey(EcdsaPublicKey key, EcKeyParams publicKey)
    {
        // A null argument throws NullPointerException and leaves the field unchanged.
        Objects.requireNonNull(publicKey);
        key.publicKey = publicKey;
    }

    @Override
    public final Object dynamicMethod(int methodId, Object arg0, Object arg1)
    {
        // Ids 1 to 6 map to byte 1, null, schema info with one field entry, a new empty message, a
        // new builder, and the default instance. Any other id yields null.
        switch (methodId - 1)
        {
            case 0:
            {
                return (byte) 1;
            }
            case 1:
            {
                return null;
            }
            case 2:
            {
                return new MessageSchemaInfo(defaultInstance, "", new Object[]{"",});
            }
            case 3:
            {
                return new EcdsaPublicKey();
            }
            case 4:
            {
                return new EcdsaPublicKeyBuilder(null);
            }
            case 5:
            {
                return defaultInstance;
            }

            default:
            {
                return null;
            }
        }
    }

    public final EcKeyParams getPublicKey()
    {
        EcKeyParams publicKey = this.publicKey;
        // Falls back to EcKeyParams' default instance when unset, so callers such as validateKey
        // get a non-null value.
        return publicKey == null ? EcKeyParams.getDefaultInstance() : publicKey;
    }

    public static EcdsaPublicKey getDefaultInstance()
    {
        return defaultInstance;
    }
}
