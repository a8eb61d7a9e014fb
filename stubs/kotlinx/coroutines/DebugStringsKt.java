// Stand-in for the library's debug-string helper: an object's identity hash in hex.
package kotlinx.coroutines;

public final class DebugStringsKt {
    public static String getHexAddress(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }
}
