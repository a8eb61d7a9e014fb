// Stand-in for the crypto library's JCA key factory engine; the served one.
package app.core;

import com.google.crypto.tink.subtle.EngineFactory;
import com.google.crypto.tink.subtle.EngineWrapper;
import java.security.KeyFactory;

public final class CryptoEngineFactory {
    public static final EngineFactory<EngineWrapper.TKeyFactory, KeyFactory> KEY_FACTORY = EngineFactory.KEY_FACTORY;
}
