/*
 * Covers InterruptibleTask's cancel path and DeferredTask's three ways of running: cancelling a
 * future when a CancellableTask returns true, sending a MeasurementEnabledEvent through
 * MeasurementService, and handing an EventPayload to an EventListener.
 */
package app.ads.internal;

import static org.junit.Assert.*;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.events.EventListener;
import app.events.EventPayload;
import app.upload.Environment;
import app.upload.MeasurementEnabledEvent;
import app.upload.MeasurementService;

@RunWith(RobolectricTestRunner.class)
public class InterruptibleTaskTest {

    @Test
    public void cancelStopsThenInterruptsTheRunner() throws Exception {
        // The latch ensures cancel arrives while onRun is blocked in sleep, not before it has
        // started.
        CountDownLatch started = new CountDownLatch(1);
        boolean[] interrupted = new boolean[1];
        Thread[] stoppedOn = new Thread[1];
        InterruptibleTask task = new InterruptibleTask() {
            @Override
            public void onRun() {
                started.countDown();
                try {
                    Thread.sleep(10_000);
                } catch (InterruptedException e) {
                    interrupted[0] = true;
                }
            }

            @Override
            public void onStop() {
                stoppedOn[0] = Thread.currentThread();
            }
        };
        Future<?> future = (Future<?>) task.submit();
        assertTrue(started.await(5, TimeUnit.SECONDS));
        // cancel calls onStop on the cancelling thread and interrupts the thread running onRun,
        // whose sleep ends with InterruptedException; runner is null afterwards.
        task.cancel();
        // Waiting on the future makes the checks below run only after onRun has returned.
        future.get(5, TimeUnit.SECONDS);
        assertSame(Thread.currentThread(), stoppedOn[0]);
        assertTrue(interrupted[0]);
        assertNull(task.runner);
    }

    @Test
    public void deferredTaskCancelsSendsOrHandsOnByKind() {
        FutureTask<Object> future = new FutureTask<>(() -> null);
        // Built with 0 and a CancellableTask, the run cancels the future only when the task
        // returns true.
        new DeferredTask((CancellableTask) () -> false, future, 0).run();
        assertFalse(future.isCancelled());
        new DeferredTask((CancellableTask) () -> true, future, 0).run();
        assertTrue(future.isCancelled());

        MeasurementService service = new MeasurementService(new Environment(RuntimeEnvironment.getApplication()));
        MeasurementEnabledEvent event = new MeasurementEnabledEvent();
        // With no client set, the event is not sent and lastEnabledSent stays 0; once a client is
        // set, the event reaches it and lastEnabledSent becomes non-zero.
        new DeferredTask(service, event).run();
        assertEquals(0, service.lastEnabledSent);
        List<Object> sent = new ArrayList<>();
        service.client = sent::add;
        new DeferredTask(service, event).run();
        assertSame(event, sent.get(0));
        assertNotEquals(0, service.lastEnabledSent);

        List<EventPayload> handled = new ArrayList<>();
        EventPayload payload = new EventPayload();
        // Built with 2 and an entry whose key is the listener, the run hands the payload to that
        // listener.
        new DeferredTask(new AbstractMap.SimpleEntry<EventListener, Object>(handled::add, null), payload, 2).run();
        assertSame(payload, handled.get(0));
    }
}
