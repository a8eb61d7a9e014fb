// Stand-in for the crypto library's ECIES DEM helper: the AEAD parameters of a key template.
package app.core;

import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.TinkProtoParametersFormat;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.proto.KeyTemplate;
import java.security.GeneralSecurityException;

public final class DemHelper {
    public final Parameters parameters;

    public DemHelper(KeyTemplate template) throws GeneralSecurityException {
        AeadConfig.register();
        parameters = TinkProtoParametersFormat.parse(template.toByteArray());
    }
}
