// Stands in for the measurement library's upload result, handed to the callback on the worker.
package app.upload;

import java.util.List;
import java.util.Map;

public class UploadResponse implements Runnable {
    final String appId;
    final UploadCallback callback;
    final int status;
    final Throwable error;
    final byte[] body;
    final Map<String, List<String>> headers;

    public UploadResponse(String appId, UploadCallback callback, int status, Throwable error, byte[] body,
                          Map<String, List<String>> headers) {
        this.appId = appId;
        this.callback = callback;
        this.status = status;
        this.error = error;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public void run() {
        callback.onUploadComplete(appId, status, error, body, headers);
    }
}
