/*
 * Carries a signed-in account's data, its ID and refresh tokens, an expiry time, new-user,
 * anonymous and verified flags, and a display name and photo URL. writeToParcel writes all of them
 * to a Parcel in SafeParcel form. All fields are final and set once by the constructor, and
 * CREATOR reads a parcel back.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import auth.AccountData;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AccountInfo extends AbstractSafeParcelable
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
        start = SafeParcelWriter.beginObjectHeader(dest, 20293);
        // Fields are written with ids 1 to 9 in declaration order. The trailing false leaves a
        // null value out of the parcel rather than writing an empty field.
        SafeParcelWriter.writeParcelable(dest, 1, this.account, flags, false);
        SafeParcelWriter.writeString(dest, 2, this.idToken, false);
        SafeParcelWriter.writeString(dest, 3, this.refreshToken, false);
        // Primitives get a hand-written header giving their byte size: 8 for the long and 4 for
        // each boolean. Each boolean is then stored as the int 1 or 0.
        SafeParcelWriter.writeHeader(dest, 4, 8);
        dest.writeLong(this.expiresAt);
        SafeParcelWriter.writeHeader(dest, 5, 4);
        dest.writeInt(this.isNewUser ? 1 : 0);
        SafeParcelWriter.writeHeader(dest, 6, 4);
        dest.writeInt(this.isAnonymous ? 1 : 0);
        SafeParcelWriter.writeString(dest, 7, this.displayName, false);
        SafeParcelWriter.writeString(dest, 8, this.photoUrl, false);
        SafeParcelWriter.writeHeader(dest, 9, 4);
        dest.writeInt(this.isVerified ? 1 : 0);
        // Back-fills the object's total length measured from start, so it must follow the last
        // field.
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
