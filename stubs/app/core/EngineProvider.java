// Stand-in for the crypto library's JCA engine wrapper: gets an engine by name, from a provider when one is given.
package app.core;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface EngineProvider {
    Object getInstance(String name, Provider provider) throws GeneralSecurityException;
}
