// Stand-in for the sign-in library's credential converter: a credential as a request.
package app.credential;

import app.authentication.Credential;
import app.core.CredentialRequest;

public final class CredentialConverter {
    public static CredentialRequest convert(Credential credential, String tenantId) {
        return new CredentialRequest(credential.provider, credential.token, tenantId);
    }
}
