// Stand-in for Play services Preconditions under its obfuscated name.
package app.core;

import com.google.android.gms.common.internal.Preconditions;

public class c6_2 {
    public static void b(boolean ok, Object message) {
        Preconditions.checkArgument(ok, message);
    }
}
