/*
 * Factory whose produce returns the long value of the ConfigRegistry's current entry. FACTORY is
 * the shared instance.
 */
package app.upload;

import app.config.ConfigRegistry;

/** Component instance supplier */
public final class DefaultNumberSupplier implements Factory {
  public static final Factory FACTORY =  new DefaultNumberSupplier();

  @Override
  public final Object produce() {
    return ConfigRegistry.instance.current().getLongValue();
  }
}
