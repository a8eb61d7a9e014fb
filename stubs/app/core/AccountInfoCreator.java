// Stand-in for the sign-in library's creator of AccountInfo: reads back the tagged fields it writes.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import auth.AccountData;

public final class AccountInfoCreator implements Parcelable.Creator<AccountInfo> {
    @Override
    public AccountInfo createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        AccountData account = null;
        String idToken = null, refreshToken = null, displayName = null, photoUrl = null;
        long expiresAt = 0;
        boolean isNewUser = false, isAnonymous = false, isVerified = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                case 1: account = SafeParcelReader.createParcelable(parcel, header, AccountData.CREATOR); break;
                case 2: idToken = SafeParcelReader.createString(parcel, header); break;
                case 3: refreshToken = SafeParcelReader.createString(parcel, header); break;
                case 4: expiresAt = SafeParcelReader.readLong(parcel, header); break;
                case 5: isNewUser = SafeParcelReader.readBoolean(parcel, header); break;
                case 6: isAnonymous = SafeParcelReader.readBoolean(parcel, header); break;
                case 7: displayName = SafeParcelReader.createString(parcel, header); break;
                case 8: photoUrl = SafeParcelReader.createString(parcel, header); break;
                case 9: isVerified = SafeParcelReader.readBoolean(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AccountInfo(account, idToken, refreshToken, expiresAt, isNewUser, isAnonymous, displayName, photoUrl, isVerified);
    }

    @Override
    public AccountInfo[] newArray(int size) {
        return new AccountInfo[size];
    }
}
