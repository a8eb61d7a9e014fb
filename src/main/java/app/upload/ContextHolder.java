/*
 * Keeps the application context derived from the given context. It fails at construction with a
 * NullPointerException ("null reference") when getApplicationContext returns null.
 */
package app.upload;

import android.content.Context;

import java.util.Objects;

/**
 * Application context holder.
 */
public final class ContextHolder {
  public final Context appContext;

  public ContextHolder(Context context) {
    Context applicationContext = context.getApplicationContext();
    Objects.requireNonNull(applicationContext, "null reference");
    this.appContext = applicationContext;
  }
}
