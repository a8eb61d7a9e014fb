package app.ads.internal;

import static org.junit.Assert.*;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class InterruptibleTaskTest {

    @Test
    public void cancelStopsThenInterruptsTheRunner() throws Exception {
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
        task.cancel();
        future.get(5, TimeUnit.SECONDS);
        assertSame(Thread.currentThread(), stoppedOn[0]);
        assertTrue(interrupted[0]);
        assertNull(task.runner);
    }
}
