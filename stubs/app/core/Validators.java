// Stand-in for the crypto library's validators; hands on to the served ones.
package app.core;

import java.security.GeneralSecurityException;

public final class Validators {
    public static void validateVersion(int candidate, int maxExpected) throws GeneralSecurityException {
        com.google.crypto.tink.subtle.Validators.validateVersion(candidate, maxExpected);
    }
}
