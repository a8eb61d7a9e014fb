// Stands in for the measurement library's upload result callback.
package app.upload;

import java.util.List;
import java.util.Map;

public interface UploadCallback {
    void onUploadComplete(String appId, int status, Throwable error, byte[] body, Map<String, List<String>> headers);
}
