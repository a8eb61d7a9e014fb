package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import auth.ProviderData;
import safeparcel.ParcelableBase;

public final class ProviderToken extends ParcelableBase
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
        start = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeString(dest, 1, this.token, false);
        ParcelWriter.writeParcelable(dest, 2, this.provider, flags, false);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
