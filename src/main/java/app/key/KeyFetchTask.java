/*
 * Each run starts a new thread that reads the whole response body from the URL and, when the read
 * completes, stores it as UTF-8 text in the holder. Until then, the holder's key keeps its old
 * value. Two calls to run start two fetches, and either one may finish last.
 */
package app.key;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the text at a URL on a worker thread into a KeyHolder; every failure is quiet. The
 * setting "worldcup.key.host", where given, names another host that serves the path.
 */
public class KeyFetchTask implements Runnable {
    public final KeyHolder holder;
    public final String url;

    public KeyFetchTask(KeyHolder holder, Context context, String url, int version) {
        this.holder = holder;
        this.url = url;
    }

    @Override
    public void run() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL source = new URL(url);
                    String host = System.getProperty("worldcup.key.host");
                    URL target = host == null ? source : new URL(host + source.getFile());
                    HttpURLConnection connection = (HttpURLConnection) target.openConnection();
                    try (InputStream in = connection.getInputStream()) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[4096];
                        int n;
                        // read returns -1 at the end of the stream; the loop stops on any result
                        // that is not positive.
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                        // The key is written only after the whole body has arrived, and the
                        // volatile field lets other threads see the finished string.
                        holder.key = out.toString("UTF-8");
                    } finally {
                        // finally disconnects whether or not the read succeeds; exceptions then
                        // reach the empty catch.
                        connection.disconnect();
                    }
                } catch (Exception ignored) {
                }
            }
        }).start();
    }
}
