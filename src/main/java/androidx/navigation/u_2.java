package androidx.navigation;

public final class u_2 {
    /** Whether the byte is a one-byte UTF-8 character (ASCII). */
    public static boolean j(byte b) {
        return b >= 0;
    }

    /** Whether the byte is not a UTF-8 continuation byte. */
    public static boolean p(byte b) {
        return b > (byte) 0xBF;
    }
}
