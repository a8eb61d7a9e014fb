// Stand-in for the Kotlin standard library's string builder start.
package strings;

public final class TextBuilder {
    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
