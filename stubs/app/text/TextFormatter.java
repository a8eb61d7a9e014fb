// Stand-in for the Kotlin standard library's string concatenation helper.
package app.text;

public final class TextFormatter {
    public static String join(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
