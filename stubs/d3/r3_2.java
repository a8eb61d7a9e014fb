// Stand-in for the Kotlin standard library's character helpers: equality, optionally ignoring case.
package d3;

public final class r3_2 {
    public static boolean b(char first, char second, boolean ignoreCase) {
        return kotlin.text.CharsKt.equals(first, second, ignoreCase);
    }
}
