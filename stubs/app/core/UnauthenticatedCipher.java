// Stand-in for the crypto library's IND-CPA cipher primitive.
package app.core;

public interface UnauthenticatedCipher extends com.google.crypto.tink.subtle.IndCpaCipher {
}
