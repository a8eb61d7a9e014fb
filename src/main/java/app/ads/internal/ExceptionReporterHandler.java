/*
 * Reports every uncaught exception to a CrashReporter, then hands it to the previous handler if
 * there is one.
 */
package app.ads.internal;

public final class ExceptionReporterHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final CrashReporter reporter;

    public ExceptionReporterHandler(CrashReporter reporter, Thread.UncaughtExceptionHandler defaultHandler) {
        this.reporter = reporter;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        try {
            reporter.reportException(throwable);
        } catch (Throwable e) {
            // If reporting throws, the failure is logged. The finally block still forwards the
            // original throwable, even when logging itself throws.
            try {
                AdLog.error("AdMob exception reporter failed reporting the exception.");
            } finally {
                if (defaultHandler != null) {
                    defaultHandler.uncaughtException(thread, throwable);
                }
            }
            return;
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
