// Stand-in for the sign-in library's remote call of a link-credential task.
package app.core;

public final class LinkCredentialCall {
    public final LinkFederatedCredentialTask task;

    public LinkCredentialCall(LinkFederatedCredentialTask task) {
        this.task = task;
    }
}
