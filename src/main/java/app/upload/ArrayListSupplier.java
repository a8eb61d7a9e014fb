/*
 * Supplies list instances in two ways. As a Supplier, get returns a new empty ArrayList on each
 * call. As a Factory, produce returns the value held by the ListRegistry's current entry.
 */
package app.upload;

import app.config.ListRegistry;
import app.util.Supplier;
import app.util.SupplierContext;

import java.util.ArrayList;

/** Component instance supplier */
public class ArrayListSupplier implements Factory, Supplier {
  public static final Factory FACTORY =  new ArrayListSupplier();

  public ArrayListSupplier(SupplierContext context) {}

  @Override
  public Object get() {
    return new ArrayList();
  }

  @Override
  public Object produce() {
    return ListRegistry.instance.current().current();
  }

  public ArrayListSupplier() {}
}
