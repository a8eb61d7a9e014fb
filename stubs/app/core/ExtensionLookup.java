// Stand-in for the protobuf runtime's extension registry under its second name.
package app.core;

public class ExtensionLookup extends ExtensionTable {
    public static ExtensionLookup getEmpty() {
        return (ExtensionLookup) empty();
    }
}
