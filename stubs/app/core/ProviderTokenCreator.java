// Stand-in for the sign-in library's creator of ProviderToken: reads back the tagged fields it writes.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import auth.ProviderData;

public final class ProviderTokenCreator implements Parcelable.Creator<ProviderToken> {
    @Override
    public ProviderToken createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String token = null;
        ProviderData provider = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                case 1: token = SafeParcelReader.createString(parcel, header); break;
                case 2: provider = SafeParcelReader.createParcelable(parcel, header, ProviderData.CREATOR); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ProviderToken(token, provider);
    }

    @Override
    public ProviderToken[] newArray(int size) {
        return new ProviderToken[size];
    }
}
