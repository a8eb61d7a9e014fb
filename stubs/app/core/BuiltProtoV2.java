// Stand-in for the message that the generated builder ProtoBuilderV2 makes (its default instance).
package app.core;

public final class BuiltProtoV2 {
    private static final BuiltProtoV2 DEFAULT_INSTANCE = new BuiltProtoV2();

    public static BuiltProtoV2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
