package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import auth.AccountData;
import safeparcel.ParcelableBase;

public final class AccountInfo extends ParcelableBase
{
    public static final Parcelable.Creator<AccountInfo> CREATOR = new AccountInfoCreator();
    public final AccountData account;
    public final String idToken;
    public final String refreshToken;
    public final long expiresAt;
    public final boolean isNewUser;
    public final boolean isAnonymous;
    public final String displayName;
    public final String photoUrl;
    public final boolean isVerified;

    public AccountInfo(AccountData account, String idToken, String refreshToken,
                       long expiresAt, boolean isNewUser, boolean isAnonymous, String displayName, String photoUrl,
                       boolean isVerified)
    {
        this.account = account;
        this.idToken = idToken;
        this.refreshToken = refreshToken;
        this.expiresAt = expiresAt;
        this.isNewUser = isNewUser;
        this.isAnonymous = isAnonymous;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.isVerified = isVerified;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
        int start;
        start = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeParcelable(dest, 1, this.account, flags, false);
        ParcelWriter.writeString(dest, 2, this.idToken, false);
        ParcelWriter.writeString(dest, 3, this.refreshToken, false);
        ParcelWriter.writeHeader(dest, 4, 8);
        dest.writeLong(this.expiresAt);
        ParcelWriter.writeHeader(dest, 5, 4);
        dest.writeInt(this.isNewUser ? 1 : 0);
        ParcelWriter.writeHeader(dest, 6, 4);
        dest.writeInt(this.isAnonymous ? 1 : 0);
        ParcelWriter.writeString(dest, 7, this.displayName, false);
        ParcelWriter.writeString(dest, 8, this.photoUrl, false);
        ParcelWriter.writeHeader(dest, 9, 4);
        dest.writeInt(this.isVerified ? 1 : 0);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
