// Stand-in for the Kotlin standard library's string builder start, under another name.
package app.text;

public final class StringBuilderFactory {
    public static StringBuilder create(String start) {
        return strings.TextBuilder.of(start);
    }
}
