/*
 * Serves two network needs for its environment. isNetworkConnected reports whether an active
 * network exists and is connected. openHttpConnection returns a configured but unconnected
 * HttpURLConnection that callers add headers to, write to and read from.
 */
package app.upload;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Objects;

/**
 * Network helper.
 */
public final class NetworkHelper extends BaseHelper {

  public NetworkHelper(Environment environment) {
    super(environment);
  }

  public final boolean isNetworkConnected() {
    ensureReady();
    NetworkInfo networkInfo = null;
    ConnectivityManager connectivityManager =
        (ConnectivityManager)
            environment.context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // A missing ConnectivityManager or a denied permission leaves networkInfo null, which yields
    // false.
    if (connectivityManager != null) {
      try {
        networkInfo = connectivityManager.getActiveNetworkInfo();
      } catch (SecurityException e) {
        // Treat a denied network state access as disconnected.
      }
    }
    return networkInfo != null && networkInfo.isConnected();
  }

  /** Open HTTP/HTTPS network connection. */
  public final HttpURLConnection openHttpConnection(URL url) throws IOException {
    URLConnection urlConnection = url.openConnection();
    if (!(urlConnection instanceof HttpURLConnection)) {
      // Non-HTTP schemes, such as a file URL, are rejected here, so the cast below cannot fail.
      throw new IOException("Failed to obtain HTTP connection");
    }
    HttpURLConnection httpUrlConnection = (HttpURLConnection) urlConnection;
    httpUrlConnection.setDefaultUseCaches(false);
    Objects.requireNonNull(environment);
    // Timeouts are in milliseconds: 60 seconds to connect and 61 seconds for each read.
    httpUrlConnection.setConnectTimeout(60000);
    Objects.requireNonNull(environment);
    httpUrlConnection.setReadTimeout(61000);
    // Redirect responses are returned to the caller as they are instead of being followed.
    httpUrlConnection.setInstanceFollowRedirects(false);
    httpUrlConnection.setDoInput(true);
    return httpUrlConnection;
  }

  @Override
  public final boolean isEnabled() {
    // This helper always reports itself as not enabled.
    return false;
  }
}
