// Stand-in for the library's debug-string helper: an object's identity hash in hex.
package androidx.appcompat.widget;

public final class m {
    public static String b(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }
}
