// Stand-in for the Kotlin standard library's string builder start, under another name.
package app.strings;

public final class TextBuilder {
    public static StringBuilder start(String start) {
        return strings.TextBuilder.of(start);
    }
}
