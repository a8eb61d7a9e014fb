/*
 * Checks that the key fetch task downloads its key text from the host named by the
 * worldcup.key.host system property, not from the host in the URL it is given, and stores the text
 * in the holder. A loopback HTTP server answers the URL's path with a fixed body. The property is
 * pointed at that server, the task runs, and the test polls the holder until the key shows up.
 */
package app.key;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class KeyFetchTaskTest {
    @Test
    public void fetchesTheKeyTextFromTheConfiguredHost() throws Exception {
        // Port 0 lets the system pick a free port, so the real port is read back from the server
        // further down.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/example-user/example-repo/master/pubkey", exchange -> {
            byte[] body = "PUBLIC-KEY".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String host = System.getProperty("worldcup.key.host");
        System.setProperty("worldcup.key.host", "http://localhost:" + server.getAddress().getPort());
        try {
            KeyHolder holder = new KeyHolder();
            new KeyFetchTask(holder, null, "https://raw.githubusercontent.com/example-user/example-repo/master/pubkey", 10).run();
            // Waits up to 100 × 50 ms, about five seconds, so the key may be set after run()
            // returns.
            for (int i = 0; i < 100 && holder.key == null; i++) {
                Thread.sleep(50);
            }
            assertEquals("PUBLIC-KEY", holder.key);
        } finally {
            // Puts back the earlier property value, or clears it if there was none, so other tests
            // see the host they expect.
            if (host == null) System.clearProperty("worldcup.key.host");
            else System.setProperty("worldcup.key.host", host);
            server.stop(0);
        }
    }
}
