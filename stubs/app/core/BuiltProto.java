// Stand-in for the message that the generated builder ProtoBuilder makes (its default instance).
package app.core;

public final class BuiltProto {
    private static final BuiltProto DEFAULT_INSTANCE = new BuiltProto();

    public static BuiltProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
