// Stand-in for the protobuf runtime's extension registry (always empty here).
package app.core;

public class ExtensionTable {
    private static final ExtensionLookup EMPTY = new ExtensionLookup();

    public static ExtensionTable empty() {
        return EMPTY;
    }
}
