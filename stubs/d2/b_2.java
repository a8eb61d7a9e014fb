// Stands in for an obfuscated ads cipher class and its nested block callback.
package d2;

public class b_2 {
    public interface a_2 {
        void a(byte[] key, byte[] input);
    }
}
