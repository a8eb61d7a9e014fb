// Stand-in for the sign-in library's creator of ListParcelable: reads back its typed list (field 2).
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import java.util.List;

public final class ListParcelableCreator implements Parcelable.Creator<ListParcelable> {
    @Override
    public ListParcelable createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        List<ListItem> items = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((header & 0xFFFF) == 2) {
                items = SafeParcelReader.createTypedList(parcel, header, ListItem.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ListParcelable(items);
    }

    @Override
    public ListParcelable[] newArray(int size) {
        return new ListParcelable[size];
    }
}
