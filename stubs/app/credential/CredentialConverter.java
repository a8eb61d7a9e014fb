// Stand-in for the sign-in library's credential converter: a credential as a request.
package app.credential;

import app.core.CredentialRequest;

import com.google.firebase.auth.AuthCredential;

public final class CredentialConverter {
    public static CredentialRequest convert(AuthCredential credential, String tenantId) {
        return new CredentialRequest(credential.provider, credential.token, tenantId);
    }
}
