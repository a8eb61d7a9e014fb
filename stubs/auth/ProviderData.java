// Stand-in for the sign-in library's ProviderData parcel: its providerId (field 1).
package auth;

import android.os.Parcel;
import android.os.Parcelable;
import app.core.ParcelWriter;
import app.parcel.ParcelReader;
import app.parcel.ParcelableBase;

public final class ProviderData extends ParcelableBase {
    public final String providerId;

    public ProviderData(String providerId) {
        this.providerId = providerId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, providerId, false);
        ParcelWriter.endHeader(parcel, start);
    }

    public static final Parcelable.Creator<ProviderData> CREATOR = new Parcelable.Creator<ProviderData>() {
        @Override
        public ProviderData createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateHeader(parcel);
            String providerId = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((header & 0xFFFF) == 1) {
                    providerId = ParcelReader.readString(parcel, header);
                } else {
                    ParcelReader.skipField(parcel, header);
                }
            }
            ParcelReader.checkEnd(parcel, end);
            return new ProviderData(providerId);
        }

        @Override
        public ProviderData[] newArray(int size) {
            return new ProviderData[size];
        }
    };
}
