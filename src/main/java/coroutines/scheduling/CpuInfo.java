/*
 * Caches the JVM's available processor count once, when the class is initialized.
 */
package coroutines.scheduling;

public final class CpuInfo {

    public static final int processors = Runtime.getRuntime().availableProcessors();
}
