// Stand-in for the sign-in library's creator of ProviderToken: reads back the tagged fields it writes.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelReader;
import auth.ProviderData;

public final class ProviderTokenCreator implements Parcelable.Creator<ProviderToken> {
    @Override
    public ProviderToken createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        String token = null;
        ProviderData provider = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                case 1: token = ParcelReader.readString(parcel, header); break;
                case 2: provider = ParcelReader.readParcelable(parcel, header, ProviderData.CREATOR); break;
                default: ParcelReader.skipField(parcel, header); break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new ProviderToken(token, provider);
    }

    @Override
    public ProviderToken[] newArray(int size) {
        return new ProviderToken[size];
    }
}
