// Stand-in for the crypto library's hybrid encryption primitive.
package app.core;

public interface HybridEncryption extends com.google.crypto.tink.HybridEncrypt {
}
