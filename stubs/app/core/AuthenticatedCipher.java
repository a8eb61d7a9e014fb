// Stand-in for the crypto library's AEAD primitive.
package app.core;

public interface AuthenticatedCipher extends com.google.crypto.tink.Aead {
}
