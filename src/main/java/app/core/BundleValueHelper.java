/*
 * Stores and reads loosely typed values in Android Bundles, and also serves as a shared value
 * supplier and a JSON pass-through.
 */
package app.core;

import android.os.Bundle;

import org.json.JSONObject;

import app.ads.internal.JsonConverter;
import app.ads.internal.JsonHandler;
import app.flags.SecondaryFlags;
import app.measurement.ValueSupplier;

public class BundleValueHelper implements ValueSupplier, JsonConverter, JsonHandler {

  public static final ValueSupplier INSTANCE = new BundleValueHelper();

  /**
   * Double and Long keep their numeric type under the key "value". Any other type is stored as its
   * toString(), so an Integer 5 becomes the string "5". A null value throws NullPointerException
   * at toString().
   */
  public static void putValue(Bundle bundle, Object value) {
    if (value instanceof Double) {
      bundle.putDouble("value", ((Double) value).doubleValue());
      return;
    }
    if (value instanceof Long) {
      bundle.putLong("value", ((Long) value).longValue());
      return;
    }
    bundle.putString("value", value.toString());
  }

  public static Object getValue(
      Bundle bundle, String key, Class<?> expectedClass, Object defaultValue) {
    Object value = bundle.get(key);
    // An absent key and a key mapped to null both yield defaultValue.
    if (value == null) return defaultValue;
    // isAssignableFrom accepts subclasses of expectedClass. A key holding an Integer when Long is
    // expected throws IllegalStateException instead of returning a wrong type.
    if (!expectedClass.isAssignableFrom(value.getClass())) {
      String error =
          String.format(
              "Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
              key, expectedClass.getCanonicalName(), value.getClass().getCanonicalName());
      throw new IllegalStateException(error);
    }
    return value;
  }

  @Override
  public Object get() {
    // Reads the current flag value through SecondaryFlags each time it is called.
    return SecondaryFlags.INSTANCE.supplier.get().value();
  }

  @Override
  public Object apply(JSONObject object) {
    // Returns the same JSONObject unchanged.
    return object;
  }
}
