// Stand-in for the crypto library's primitive made from raw key bytes.
package app.core;

public class KeyedPrimitive {
    public final byte[] key;

    public KeyedPrimitive(byte[] key) {
        this.key = key.clone();
    }
}
