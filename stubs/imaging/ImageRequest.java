// Stand-in for Picasso's RequestCreator: shows the placeholder, reads and decodes off the main thread, shows the bitmap on it.
package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.widget.ImageView;

import imaging.request.RequestOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

public class ImageRequest {
    static final Map<ImageView, ImageRequest> targets = new WeakHashMap<>();
    public final RequestOptions options = new RequestOptions();
    public int placeholderResId;
    final String url;

    public ImageRequest(String url) { this.url = url; }

    /**
     * Unlike Picasso's into, there is no main-thread check and no null-target check. A null or
     * blank url only surfaces later, through the callback's onError, whereas Picasso's load throws
     * at once on a blank path and shows just the placeholder for a null one.
     */
    public void into(final ImageView view, final ImageLoadCallback callback) {
        targets.put(view, this);
        view.setImageDrawable(placeholderResId != 0 ? view.getContext().getDrawable(placeholderResId) : null);
        final Context context = view.getContext().getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        ImageFetcher.worker.execute(() -> {
            try {
                Bitmap bitmap = decode(context);
                main.post(() -> {
                    if (targets.get(view) != this) return;
                    targets.remove(view);
                    view.setImageBitmap(bitmap);
                    if (callback != null) callback.onSuccess();
                });
            } catch (Exception e) {
                main.post(() -> {
                    if (targets.get(view) != this) return;
                    targets.remove(view);
                    if (callback != null) callback.onError(e);
                });
            }
        });
    }

    Bitmap decode(Context context) throws IOException {
        byte[] bytes = read(context);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) throw new IOException("Cannot decode image: " + url);
        int width = options.targetWidth, height = options.targetHeight;
        if (width == 0 && height == 0) return bitmap;
        if (width == 0) width = Math.round(bitmap.getWidth() * (float) height / bitmap.getHeight());
        if (height == 0) height = Math.round(bitmap.getHeight() * (float) width / bitmap.getWidth());
        if (options.onlyScaleDown && width >= bitmap.getWidth() && height >= bitmap.getHeight()) return bitmap;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, width), Math.max(1, height), true);
    }

    byte[] read(Context context) throws IOException {
        if (url == null || url.trim().isEmpty()) throw new IllegalArgumentException("Path must not be empty.");
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme() == null ? (new File(url).exists() ? "file" : "data") : uri.getScheme();
        if (scheme.equals("data")) return Base64.decode(url.substring(url.indexOf(',') + 1), Base64.DEFAULT);
        InputStream in;
        switch (scheme) {
            case "file": in = new FileInputStream(uri.getPath()); break;
            case "content": in = context.getContentResolver().openInputStream(uri); break;
            case "android.resource":
                String last = uri.getLastPathSegment();
                int id = last.matches("\\d+") ? Integer.parseInt(last)
                        : context.getResources().getIdentifier(last, uri.getPathSegments().get(0), uri.getAuthority());
                in = context.getResources().openRawResource(id);
                break;
            // Any scheme not handled above is opened through URL here, while Picasso fails a
            // request that no handler matches.
            default: in = new URL(url).openStream();
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }
}
