// Stands in for an obfuscated ads supplier of a value.
package c2;

public interface c_2 {
    Object g();
}
