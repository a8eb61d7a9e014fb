// Stand-in for the protobuf runtime's platform level (the Java feature version here).
package app.core;

public final class RuntimeInfo {
    public static int level = Runtime.version().feature();
}
