// Stand-in for the crypto library's JCA engine factories; the served ones.
package app.core;

import com.google.crypto.tink.subtle.EngineFactory;
import com.google.crypto.tink.subtle.EngineWrapper;
import java.security.KeyPairGenerator;

public final class CryptoEngines {
    public static final EngineFactory<EngineWrapper.TKeyPairGenerator, KeyPairGenerator> KEY_PAIR_GENERATOR = EngineFactory.KEY_PAIR_GENERATOR;
}
