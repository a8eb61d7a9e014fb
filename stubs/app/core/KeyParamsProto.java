// Stand-in for the crypto library's key parameters message (its default instance).
package app.core;

public final class KeyParamsProto {
    private static final KeyParamsProto DEFAULT_INSTANCE = new KeyParamsProto();

    public static KeyParamsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
