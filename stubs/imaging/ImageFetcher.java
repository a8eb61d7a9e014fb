// Stand-in for Picasso: loads images from file:, content:, data:/base64, http(s) or android.resource URLs.
package imaging;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageFetcher {
    /**
     * Two daemon threads run loads here, while Picasso's default executor uses three.
     */
    static final ExecutorService worker = Executors.newFixedThreadPool(2, r -> {
        Thread thread = new Thread(r, "image-fetcher");
        thread.setDaemon(true);
        return thread;
    });
    private static ImageFetcher instance;

    public static synchronized ImageFetcher get() {
        if (instance == null) instance = new ImageFetcher();
        return instance;
    }

    public ImageRequest load(String url) { return new ImageRequest(url); }
}
