/*
 * Reads a SafeParcel object with two string fields and builds a PairParcelableV2 from them.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringPairParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        // Reads field headers until the end offset taken from the object header. The low 16 bits
        // give the field id, so ids 1 and 2 fill the strings and other ids are skipped. Missing
        // fields stay null.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (0xffff & header) {
                case 1:
                    first = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    second = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading stopped anywhere other than end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PairParcelableV2(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PairParcelableV2[size];
    }
}
