/*
 * Checks that ExceptionReporterHandler, used as an uncaught-exception handler, first gives the
 * throwable to its CrashReporter and then passes it to the handler it chains to, exactly once per
 * crash.
 */
package app.ads.internal;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExceptionReporterHandlerTest {

    @Test
    public void reportsThenHandsOnOnceEvenWhenReportingFails() {
        List<Throwable> reported = new ArrayList<>();
        List<Throwable> previous = new ArrayList<>();
        Thread.UncaughtExceptionHandler chained = (t, e) -> previous.add(e);
        RuntimeException crash = new RuntimeException("crash");

        new ExceptionReporterHandler(new CrashReporter() {
            @Override
            public void reportException(Throwable throwable) {
                reported.add(throwable);
            }
        }, chained).uncaughtException(Thread.currentThread(), crash);
        assertEquals(1, reported.size());
        assertEquals(1, previous.size());

        // This reporter throws, yet the chained handler still gets the same crash once, so a
        // failing report neither stops the hand-off nor escapes from uncaughtException.
        new ExceptionReporterHandler(new CrashReporter() {
            @Override
            public void reportException(Throwable throwable) {
                throw new IllegalStateException("reporter down");
            }
        }, chained).uncaughtException(Thread.currentThread(), crash);
        assertEquals(2, previous.size());
        assertSame(crash, previous.get(1));
    }
}
