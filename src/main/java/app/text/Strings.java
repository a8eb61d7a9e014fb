/*
 * Joins two or three strings with plain `+` concatenation, so a null argument appears as the text
 * "null".
 */
package app.text;

public class Strings {

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
