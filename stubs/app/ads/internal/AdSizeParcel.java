// Stands in for the ads AdSizeParcel: an ad size read back from the fields AdInfoParcel writes.
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdSizeParcel extends AdInfo {
    public static final Parcelable.Creator<AdSizeParcel> CREATOR = new Parcelable.Creator<AdSizeParcel>() {
        @Override
        public AdSizeParcel createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String content = null;
            int width = 0;
            int height = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (0xFFFF & header) {
                    case 2:
                        content = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        width = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 6:
                        height = SafeParcelReader.readInt(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new AdSizeParcel(content, width, height);
        }

        @Override
        public AdSizeParcel[] newArray(int size) {
            return new AdSizeParcel[size];
        }
    };

    public AdSizeParcel(String content, int width, int height) {
        super(content, width, 0, false, height, 0, null, false, false, false);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        new AdInfoParcel(this).writeToParcel(parcel, flags);
    }
}
