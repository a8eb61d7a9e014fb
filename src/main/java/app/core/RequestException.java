/*
 * An exception that passes a message and an ErrorDetail unchanged to WrappedException.
 */
package app.core;

import app.ads.internal.WrappedException;

public final class RequestException extends WrappedException {

  public RequestException(String message, ErrorDetail detail) {
    super(message, detail);
  }

}
