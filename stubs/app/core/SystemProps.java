// Stands in for the kotlinx systemProp helper.
package app.core;

public class SystemProps {
    public static String systemProp(String name) {
        try {
            return System.getProperty(name);
        } catch (SecurityException e) {
            return null;
        }
    }
}
