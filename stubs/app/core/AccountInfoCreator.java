// Stand-in for the sign-in library's creator of AccountInfo: reads back the tagged fields it writes.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelReader;
import auth.AccountData;

public final class AccountInfoCreator implements Parcelable.Creator<AccountInfo> {
    @Override
    public AccountInfo createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        AccountData account = null;
        String idToken = null, refreshToken = null, displayName = null, photoUrl = null;
        long expiresAt = 0;
        boolean isNewUser = false, isAnonymous = false, isVerified = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                case 1: account = ParcelReader.readParcelable(parcel, header, AccountData.CREATOR); break;
                case 2: idToken = ParcelReader.readString(parcel, header); break;
                case 3: refreshToken = ParcelReader.readString(parcel, header); break;
                case 4: expiresAt = ParcelReader.readLong(parcel, header); break;
                case 5: isNewUser = ParcelReader.readBoolean(parcel, header); break;
                case 6: isAnonymous = ParcelReader.readBoolean(parcel, header); break;
                case 7: displayName = ParcelReader.readString(parcel, header); break;
                case 8: photoUrl = ParcelReader.readString(parcel, header); break;
                case 9: isVerified = ParcelReader.readBoolean(parcel, header); break;
                default: ParcelReader.skipField(parcel, header); break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new AccountInfo(account, idToken, refreshToken, expiresAt, isNewUser, isAnonymous, displayName, photoUrl, isVerified);
    }

    @Override
    public AccountInfo[] newArray(int size) {
        return new AccountInfo[size];
    }
}
