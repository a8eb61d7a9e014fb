/*
 * A Parcelable pairing a token string with provider data, written in SafeParcel form with the
 * token as field 1 and the provider as field 2. CREATOR reads it back.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import auth.ProviderData;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ProviderToken extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<ProviderToken> CREATOR = new ProviderTokenCreator();
    public final String token;
    public final ProviderData provider;

    public ProviderToken(String token, ProviderData provider)
    {
        this.token = token;
        this.provider = provider;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
        int start;
        start = SafeParcelWriter.beginObjectHeader(dest, 20293);
        // A null token or provider is omitted rather than written as an empty field.
        SafeParcelWriter.writeString(dest, 1, this.token, false);
        SafeParcelWriter.writeParcelable(dest, 2, this.provider, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
