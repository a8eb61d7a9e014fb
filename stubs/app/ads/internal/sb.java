// Stands in for an obfuscated ads executor.
package app.ads.internal;

import java.util.concurrent.Executor;

public interface sb extends Executor {
}
