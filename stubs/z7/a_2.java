// Stand-in for the Kotlin standard library's array helpers: the single element of an array.
package z7;

public final class a_2 {
    public static char s(char[] chars) {
        return kotlin.collections.ArraysKt.single(chars);
    }
}
