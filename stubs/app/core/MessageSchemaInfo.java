// Stand-in for the protobuf runtime's raw message info: the message's default instance and schema string.
package app.core;

public final class MessageSchemaInfo {
    public final Object defaultInstance;
    public final String info;

    /**
     * The objects argument is dropped in this stub; protobuf's RawMessageInfo keeps it for the
     * schema.
     */
    public MessageSchemaInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
    }
}
