/*
 * Tests the HTTP upload path and several small runnable and supplier classes under Robolectric.
 * The HTTP tests run an HttpUploadTask on the test thread, either against a local JDK HttpServer
 * or against a closed port. The shared callback copies its five arguments into result and then
 * releases the latch, so assertions read result only after upload has waited on it. The other
 * tests check the network state through the shadowed ConnectivityManager, an UploadRecord parcel
 * round trip, and the dispatch, reset, wakeful-completion and clear-field tasks. The last test
 * checks that the supplier factories read whatever the registry singletons hold at the moment they
 * are called.
 */
package app.upload;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Parcel;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.ConfigRegistry;
import app.config.ListRegistry;
import app.config.SettingsRegistry;

@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Slots follow the callback's argument order: app id, status, error, body, headers.
     */
    final Object[] result = new Object[5];
    /**
     * Counts down once; JUnit builds a fresh test instance for each test, so each test gets one
     * upload.
     */
    final CountDownLatch done = new CountDownLatch(1);
    final UploadCallback callback = (appId, status, error, body, headers) -> {
        result[0] = appId;
        result[1] = status;
        result[2] = error;
        result[3] = body;
        result[4] = headers;
        done.countDown();
    };

    /**
     * Runs the task on the calling thread and then waits up to ten seconds for the callback, so a
     * missing callback fails the test instead of hanging it.
     */
    void upload(URL url, byte[] body) throws Exception {
        NetworkHelper helper = new NetworkHelper(new Environment(app));
        new HttpUploadTask(helper, "app1", url, body, Collections.singletonMap("X-Id", "7"), callback).run();
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void uploadsGzippedBatchAndHandsTheAnswerToTheCallback() throws Exception {
        // Port 0 lets the OS choose a free port, which is read back from getAddress when building
        // the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String[] got = new String[3];
        server.createContext("/up", ex -> {
            got[0] = ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("Content-Encoding")
                    + " " + ex.getRequestHeaders().getFirst("X-Id");
            // The request body arrives gzip-compressed, so decompressing it here proves the task
            // compressed the batch.
            got[1] = new String(new GZIPInputStream(ex.getRequestBody()).readAllBytes(), "UTF-8");
            ex.getResponseHeaders().add("X-Answer", "yes");
            // The declared length of 2 must match the two bytes written below.
            ex.sendResponseHeaders(201, 2);
            try (OutputStream out = ex.getResponseBody()) {
                out.write("ok".getBytes());
            }
        });
        server.start();
        try {
            upload(new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/up"), "batch".getBytes());
        } finally {
            // Stopping in finally frees the port even when the upload or its wait fails.
            server.stop(0);
        }
        assertEquals("POST gzip 7", got[0]);
        assertEquals("batch", got[1]);
        assertEquals("app1", result[0]);
        assertEquals(201, result[1]);
        assertNull(result[2]);
        assertEquals("ok", new String((byte[]) result[3]));
        // The JDK server's Headers class stores names with only the first letter upper case, so
        // "X-Answer" reaches the callback's map as "X-answer".
        assertEquals(List.of("yes"), ((Map<String, List<String>>) result[4]).get("X-answer"));
    }

    @Test
    public void refusedConnectionReportsItsError() throws Exception {
        int port;
        // Binding and then closing the socket yields a port that nothing listens on, so the
        // connection is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            port = socket.getLocalPort();
        }
        upload(new URL("http://127.0.0.1:" + port + "/up"), null);
        // On a connection failure, the status is 0, the error is an IOException and there is no
        // body.
        assertEquals(0, result[1]);
        assertTrue(result[2] instanceof IOException);
        assertNull(result[3]);
    }

    @Test
    public void networkStateFollowsTheActiveNetwork() {
        NetworkHelper helper = new NetworkHelper(new Environment(app));
        assertTrue(helper.isNetworkConnected());
        // Robolectric starts with a connected active network; clearing it makes isNetworkConnected
        // return false.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(helper.isNetworkConnected());
    }

    @Test
    public void conditionalPropertyParcelRoundTrip() {
        Bundle params = new Bundle();
        params.putString("k", "v");
        // The null userProperties and the ParamBundle holding a null Bundle check that null fields
        // survive the parcel round trip.
        UploadRecord record = new UploadRecord("app1", "inst", new UserProfile("level", "3"), 11L, true, "auto",
                new ParamBundle("set", params), 22L, null, 33L, new ParamBundle("expired", null));
        Parcel p = Parcel.obtain();
        record.writeToParcel(p, 0);
        // Saving the write position and comparing it after reading checks that createFromParcel
        // consumes exactly what writeToParcel wrote.
        int end = p.dataPosition();
        p.setDataPosition(0);
        UploadRecord back = UploadRecord.CREATOR.createFromParcel(p);
        assertEquals(end, p.dataPosition());
        assertEquals("app1 inst level 3 11 true auto 22 33", back.appId + " " + back.appInstanceId + " "
                + back.userProfile.name + " " + back.userProfile.getId() + " " + back.creationTimestamp + " "
                + back.active + " " + back.origin + " " + back.triggerTime + " " + back.timeToLive);
        assertEquals("v", back.eventParams.params.getString("k"));
        assertNull(back.userProperties);
        assertEquals("expired", back.conditionalProperty.name);
    }

    @Test
    public void workerResetWakefulAndPendingTasks() {
        UploadHandler handler = new UploadHandler();
        MeasurementEnabledEvent event = new MeasurementEnabledEvent();
        UploadRecord set = new UploadRecord("a", "i", new UserProfile("level", "3"), 0, true, "o", null, 0, null, 0, null);
        new DispatchTask(handler, set, event).run();
        // A record with a non-null profile id is stored in the worker's properties under the
        // profile's name.
        assertEquals("3", handler.worker.properties.get("level").userProfile.getId());
        UploadRecord clear = new UploadRecord(set);
        // A null id on the same name removes the property, and the prepared counter still counts
        // both dispatches.
        clear.userProfile = new UserProfile("level", null);
        new DispatchTask(handler, clear, event).run();
        assertTrue(handler.worker.properties.isEmpty());
        assertEquals(2, handler.worker.prepared);

        ResetHandler reset = new ResetHandler(new Environment(app));
        // The reset task records the time it was given and clears the store's reference.
        new ResetTask(reset, 1234L).run();
        assertEquals(1234L, reset.resetTime);
        assertNull(reset.environment.getStore().reference.get());

        UploadService service = Robolectric.buildService(UploadService.class).create().get();
        Intent intent = new Intent("upload");
        // The completion task stops the service with the given start id (5) and hands the same
        // intent back to it.
        new WakefulCompletionTask(new MeasurementServiceHelper(new Environment(app), service), 5, new AppLogger(), intent).run();
        assertEquals(5, shadowOf(service).getStopSelfResultId());
        assertSame(intent, service.completedIntent);

        PendingTaskHolder owner = new PendingTaskHolder();
        owner.pendingTask = () -> { };
        new ClearFieldTask(owner).run();
        assertNull(owner.pendingTask);

        // ContextHolder resolves the application context from the base context.
        assertSame(app, new ContextHolder(app.getBaseContext()).appContext);
    }

    @Test
    public void flagSuppliersReadTheCurrentRegistries() {
        // The registries are static singletons, so each value is set before its factory runs and
        // is read at produce time.
        ListRegistry.instance.values.value = List.of("x");
        SettingsRegistry.instance.values.settings = "s";
        ConfigRegistry.instance.values.longValue = 7L;
        ConfigRegistry.instance.values.intValue = 9L;
        assertEquals(List.of("x"), ArrayListSupplier.FACTORY.produce());
        assertEquals("s", TreeMapSupplier.FACTORY.produce());
        assertEquals(7L, DefaultNumberSupplier.FACTORY.produce());
        // Comparing with int 9 requires an Integer result, although the field was set from a long.
        assertEquals(9, RemoteConfigHelper.FACTORY.produce());
        ArrayListSupplier lists = new ArrayListSupplier();
        // Each get builds a new empty list.
        assertNotSame(lists.get(), lists.get());
        assertEquals(new ArrayList<>(), lists.get());
        assertEquals(new TreeMap<>(), new TreeMapSupplier().get());
    }
}
