/*
 * Performs one HTTP request on the calling thread and reports the outcome through the owner's
 * dispatcher as an UploadResponse. The response carries the app id, callback, status code, error,
 * body and response headers. The given headers are added first. When a body is present it is
 * compressed and sent with a gzip Content-Encoding and a fixed length, and the whole response body
 * is then read into memory. An IOException is captured and reported rather than thrown, while any
 * other throwable is reported with no error or body and then rethrown.
 */
package app.upload;

import com.google.android.gms.common.internal.Preconditions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * Upload task.
 */
public final class HttpUploadTask implements Runnable {
  public final NetworkHelper owner;
  public final String appId;
  public final URL url;
  public final byte[] body;
  public final UploadCallback callback;
  public final Map<String, String> headers;

  public HttpUploadTask(NetworkHelper owner, String appId, URL url, byte[] body,
                 Map<String, String> headers, UploadCallback callback) {
    this.owner = owner;
    // appId must be non-empty. It tags the response and sanitized log lines.
    Preconditions.checkNotEmpty(appId);
    this.url = url;
    this.body = body;
    this.callback = callback;
    this.appId = appId;
    this.headers = headers;
  }

  @Override
  public final void run() {
    // Stays 0 unless the server answered before a failure.
    int responseCode = 0;
    owner.begin();
    OutputStream output = null;
    HttpURLConnection connection = null;
    IOException ioError = null;
    Map<String, List<String>> responseHeaders = null;
    byte[] buffer = null;
    try {
      // openHttpConnection sets fixed timeouts and disables redirects. It rejects non-HTTP URLs
      // with an IOException, which ends up in the IOException branch below.
      connection = owner.openHttpConnection(this.url);
      Map<String, String> headers = this.headers;
      if (headers != null) {
        for (Map.Entry<String, String> entry : headers.entrySet()) {
          connection.addRequestProperty(entry.getKey(), entry.getValue());
        }
      }
      // With no body, nothing is written and the request goes straight to reading the status code.
      if (body != null) {
        Compressor compressor = owner.environment.compressor;
        Environment.checkNotNull(compressor);
        byte[] out = compressor.compress(this.body);
        // Both the logged size and the fixed streaming length are the compressed length, not the
        // length of the original body.
        int length = out.length;
        owner.environment.getLogger().info.writeInt("Uploading data. size", length);
        connection.setDoOutput(true);
        connection.addRequestProperty("Content-Encoding", "gzip");
        // Fixed-length streaming must be set before connect. It lets the connection stream exactly
        // this many bytes instead of buffering the whole body.
        connection.setFixedLengthStreamingMode(length);
        connection.connect();
        output = connection.getOutputStream();
        output.write(out);
        output.close();
        // Setting output to null after a successful close keeps the cleanup paths below from
        // closing it a second time.
        output = null;
      }
      // getResponseCode sends the request if it has not been sent yet, so a request without a body
      // is issued here.
      responseCode = connection.getResponseCode();
      responseHeaders = connection.getHeaderFields();
      InputStream input = null;
      try {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // getInputStream throws an IOException for error statuses such as 404. In that case the
        // status code and headers already read are reported together with the error and a null
        // body.
        input = connection.getInputStream();
        buffer = new byte[1024];
        while (true) {
          int bytes = input.read(buffer);
          // The loop stops at end of stream, when read returns -1.
          if (bytes <= 0) {
            break;
          }
          stream.write(buffer, 0, bytes);
        }
        // buffer first holds a 1024-byte chunk and then the full body. For example, a 2500-byte
        // reply is read as 1024, 1024 and 452 bytes and ends up as one 2500-byte array.
        buffer = stream.toByteArray();
      } finally {
        if (input != null) {
          input.close();
        }
      }
    } catch (IOException exception) {
      ioError = exception;
      // buffer is cleared so a partially filled chunk is never passed on as a body. The error
      // travels inside the response instead of being thrown.
      buffer = null;
    } catch (Throwable error) {
      if (output != null) {
        try {
          output.close();
        } catch (IOException exception2) {
          owner.environment.getLogger().error.writeError(
              "Error closing HTTP compressed POST connection output stream. appId",
              AppLogger.sanitize(this.appId), exception2);
        }
      }
      if (connection != null) {
        connection.disconnect();
      }
      owner.environment.getDispatcher().dispatch(
          new UploadResponse(this.appId, this.callback, responseCode, null, null, responseHeaders));
      throw error;
    }
    // On the success and IOException paths, output is non-null only if writing the body failed
    // before the stream was closed.
    if (output != null) {
      try {
        output.close();
      } catch (IOException exception2) {
        owner.environment.getLogger().error.writeError(
            "Error closing HTTP compressed POST connection output stream. appId",
            AppLogger.sanitize(this.appId), exception2);
      }
    }
    if (connection != null) {
      connection.disconnect();
    }
    // Exactly one response is dispatched per run on both the success path and the IOException
    // path.
    owner.environment.getDispatcher()
        .dispatch(new UploadResponse(this.appId, this.callback, responseCode, ioError, buffer,
            responseHeaders));
  }
}
