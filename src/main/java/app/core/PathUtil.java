/*
 * Provides helpers for slash-separated paths, a formatted hard assertion, widening of integers to
 * Long, and a supplier that reads the current value from PrimaryFlags.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import app.flags.PrimaryFlags;
import app.measurement.ValueSupplier;

public class PathUtil implements ValueSupplier {

  public static void checkArgument(boolean assertion, String message, Object... args) {
    // On failure it throws AssertionError, not an exception. The message is formatted with
    // String.format and prefixed with "hardAssert failed: ".
    if (!assertion) {
      throw new AssertionError(new StringBuilder("hardAssert failed: ").append(String.format(message, args)).toString());
    }
  }

  public static final ValueSupplier INSTANCE = new PathUtil();

  public static Long asLong(Object value) {
    // An Integer is widened and a Long is returned as is. Any other type, including null, yields
    // null.
    if (value instanceof Integer) return ((Integer)value).longValue();
    if (value instanceof Long) return (Long)value;
    return null;
  }

  public static String joinPath(List<String> pathSegments) {
    // An empty list yields "/", while ["a", "b"] yields "a/b" with no leading slash.
    if (pathSegments.isEmpty()) {
      return "/";
    }
    StringBuilder stringBuilder = new StringBuilder();
    boolean isFirstElement = true;
    for (String item : pathSegments) {
      if (!isFirstElement) {
        stringBuilder.append("/");
      }
      isFirstElement = false;
      stringBuilder.append(item);
    }
    return stringBuilder.toString();
  }

  /** Splits a string path at '/' considering '/' as path components separator. */
  public static List<String> splitPath(String path) {
    List<String> components = new ArrayList<>();
    // The limit of -1 keeps trailing empty parts, and the loop then drops every empty part. So
    // "/a//b/" gives [a, b], and "" gives an empty list.
    String[] parts = path.split("/", -1);

    for (int i = 0; i < parts.length; ++i) {
      if (!parts[i].isEmpty()) components.add(parts[i]);
    }
    return components;
  }

  @Override
  public Object get() {
    return PrimaryFlags.INSTANCE.get().currentValue();
  }

}
