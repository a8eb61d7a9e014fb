// Stand-in for the crypto library's MAC primitive: computes a tag and verifies one.
package app.core;

import java.security.GeneralSecurityException;

public interface MacVerifier {
    byte[] compute(byte[] data) throws GeneralSecurityException;

    void verify(byte[] tag, byte[] data) throws GeneralSecurityException;
}
