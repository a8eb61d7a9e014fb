// Stand-in for the crypto library's primitive set of a keyset.
package app.core;

public class KeysetPrimitives<B> {
}
