/*
 * Supplies map instances in two ways. As a Supplier, get returns a new empty TreeMap on each call.
 * As a Factory, produce returns the settings of the SettingsRegistry's current entry.
 */
package app.upload;

import app.config.SettingsRegistry;
import app.util.Supplier;
import app.util.SupplierContext;

import java.util.TreeMap;

/** Component instance supplier */
public class TreeMapSupplier implements Factory, Supplier {
  public static final Factory FACTORY =  new TreeMapSupplier();

  public TreeMapSupplier(SupplierContext context) {}

  @Override
  public Object get() {
    return new TreeMap();
  }

  @Override
  public Object produce() {
    return SettingsRegistry.instance.current().getSettings();
  }

  public TreeMapSupplier() {}
}
