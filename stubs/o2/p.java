// Stand-in for Play services' object equality helper.
package o2;

import java.util.Objects;

public final class p {
    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
