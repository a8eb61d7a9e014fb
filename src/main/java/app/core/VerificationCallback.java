/*
 * Handles the provider lookup result during account linking. On success it takes the first user
 * returned and builds a UserUpdate from the request token and the context identifier. It then
 * passes the user and the update to AccountLinker.link.
 */
package app.core;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;

import java.util.List;

public final class VerificationCallback implements AdListener
{
    public final LinkRequestContext context;
    public final AdListener callback;
    public final SessionInfo request;

    public VerificationCallback(LinkRequestContext context, AdListener callback,
                                SessionInfo request)
    {
        this.context = context;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void onFailure(String message)
    {
        Status status = StatusHelper.toStatus(message);
        // Errors from the lookup itself go to the context's result callback, not to the wrapped
        // callback.
        context.resultCallback.onError(status);
    }

    @Override
    public final void onSuccess(Object listProvidersResult)
    {
        List<UserRecord> users = ((ProvidersResponse) listProvidersResult).payload.users;
        if (users == null || users.isEmpty())
        {
            // A missing or empty user list is reported on the wrapped callback instead.
            callback.onFailure("No users.");
            return;
        }
        UserRecord user = users.get(0);
        UserUpdate builder;
        builder = new UserUpdate();
        String token = request.token;
        // This check and the identifier check below throw on a null or empty value before any
        // linking starts.
        Preconditions.checkNotEmpty(token);
        builder.localId = token;
        String identifier = context.identifier;
        Preconditions.checkNotEmpty(identifier);
        builder.providerList.entries.add(identifier);
        AccountLinker.link(context.service, context.resultCallback, request, user, builder, callback);
    }
}
