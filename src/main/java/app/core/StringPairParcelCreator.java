package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class StringPairParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int s = ParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < s) {
            int header = parcel.readInt();
            switch (0xffff & header) {
                case 1:
                    str = ParcelReader.createString(parcel, header);
                    break;
                case 2:
                    str2 = ParcelReader.createString(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, s);
        return new PairParcelableV2(str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PairParcelableV2[i];
    }
}
