// Stand-in for Play services Preconditions under its obfuscated name.
package app.core;

import core.Checks;

public class c6_2 {
    public static void b(boolean ok, Object message) {
        Checks.checkArgument(ok, message);
    }
}
