// Stand-in for the library's system property reader (shared with the ads internals' stand-in).
package app.core;

public final class SystemProps {
    public static String systemProp(String name) {
        try {
            return System.getProperty(name);
        } catch (SecurityException e) {
            return null;
        }
    }
}
