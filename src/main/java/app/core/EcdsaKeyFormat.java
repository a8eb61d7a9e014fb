/*
 * A protobuf-lite style message holding key-format parameters and a version number. A static
 * default instance is created and registered with GeneratedProto when the class loads, and
 * parseFrom and newBuilder both start from it. dynamicMethod answers the framework's numbered
 * requests. The static setters write fields directly on a given message.
 */
package app.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Objects;

public final class EcdsaKeyFormat extends GeneratedProto<EcdsaKeyFormat, EcdsaKeyFormatBuilder> implements ProtoObjectOrBuilder
{
    private static final EcdsaKeyFormat defaultInstance;

    private KeyFormatProto params;
    private int version;

    static
    {
        EcdsaKeyFormat ecdsaKeyFormat = new EcdsaKeyFormat();
        defaultInstance = ecdsaKeyFormat;
        GeneratedProto.registerDefaultInstance(EcdsaKeyFormat.class, ecdsaKeyFormat);
    }

    public static EcdsaKeyFormat parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry)
    {
        return GeneratedProto.parseMessage(defaultInstance, byteString, extensionRegistry);
    }

    public static EcdsaKeyFormatBuilder newBuilder()
    {
        return (EcdsaKeyFormatBuilder) defaultInstance.createBuilder();
    }

    public static void setParams(EcdsaKeyFormat format, KeyFormatProto value)
    {
        // Null is rejected with a NullPointerException, so params is either unset or non-null.
        Objects.requireNonNull(value);
        format.params = value;
    }

    @Override
    public final Object dynamicMethod(int methodId, Object arg0, Object arg1)
    {
        // Ids are shifted to zero-based. Id 1 returns byte 1, 2 returns null, 3 the schema info, 4
        // a new empty message, 5 a new builder, and 6 the default instance; any other id returns
        // null.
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
                return new MessageSchemaInfo(defaultInstance, "", new Object[]{"", "",});
            }
            case 3:
            {
                return new EcdsaKeyFormat();
            }
            case 4:
            {
                return new EcdsaKeyFormatBuilder(null);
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

    public final KeyFormatProto getParams()
    {
        KeyFormatProto params = this.params;
        // An unset field reads as KeyFormatProto's default instance instead of null.
        return params == null ? KeyFormatProto.getDefaultInstance() : params;
    }

    public static EcdsaKeyFormat getDefaultInstance()
    {
        return defaultInstance;
    }

    public static void setVersion(EcdsaKeyFormat format, int value)
    {
        // There is no range check, so any int is stored.
        format.version = value;
    }

    public final int getVersion()
    {
        return this.version;
    }
}
