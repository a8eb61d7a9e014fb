// Stand-in for the protobuf runtime's generated lite message: default instances, builders and parsing by schema.
package app.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedProto<M extends GeneratedProto<M, B>, B> implements ProtoObject {
    static final Map<Class<?>, Object> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    public static <T> void registerDefaultInstance(Class<T> type, T defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public Object createBuilder() {
        return dynamicMethod(5, null, null);
    }

    /** A new message from the bytes; the fields are found through the message's schema (method 3). */
    public static <T extends GeneratedProto<T, ?>> T parseMessage(T defaultInstance, ByteString bytes, ExtensionRegistryLite registry) {
        @SuppressWarnings("unchecked")
        T message = (T) defaultInstance.dynamicMethod(4, null, null);
        // The bytes are never read into message in this stub; protobuf's lite runtime parses them
        // through the schema.
        if (bytes.size() > 0) {
            MessageSchemaInfo schema = (MessageSchemaInfo) defaultInstance.dynamicMethod(3, null, null);
            if (schema.info.isEmpty()) {
                throw new IllegalArgumentException("the message schema describes no fields");
            }
        }
        return message;
    }
}
