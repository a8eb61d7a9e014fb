// Stand-in for the protobuf runtime's shared empty repeated-field list (immutable).
package app.core;

public final class ProtoListDefaults {
    public static final PreventLoadingClickListener<Object> EMPTY = new PreventLoadingClickListener<>(0);

    static {
        EMPTY.makeImmutable();
    }
}
