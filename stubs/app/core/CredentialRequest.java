// Stand-in for the sign-in library's credential request: provider, token and tenant.
package app.core;

public final class CredentialRequest {
    public final String provider;
    public final String token;
    public final String tenantId;

    public CredentialRequest(String provider, String token, String tenantId) {
        this.provider = provider;
        this.token = token;
        this.tenantId = tenantId;
    }
}
