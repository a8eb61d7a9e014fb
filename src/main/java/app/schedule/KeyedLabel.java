/*
 * Mutable pair of a long key and its display label.
 */
package app.schedule;

public class KeyedLabel {
  public long key;
  public String label;

  public KeyedLabel(long key, String label) {
    this.key = key;
    this.label = label;
  }

}
