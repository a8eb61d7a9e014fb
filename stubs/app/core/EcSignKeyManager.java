// Stand-in for the crypto library's ECDSA signing key manager (a type only).
package app.core;

public class EcSignKeyManager {
}
