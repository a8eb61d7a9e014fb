// Stand-in for the sign-in library's creator of ListParcelable: reads back its typed list (field 2).
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelReader;
import java.util.List;

public final class ListParcelableCreator implements Parcelable.Creator<ListParcelable> {
    @Override
    public ListParcelable createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        List<ListItem> items = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((header & 0xFFFF) == 2) {
                items = ParcelReader.readTypedList(parcel, header, ListItem.CREATOR);
            } else {
                ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new ListParcelable(items);
    }

    @Override
    public ListParcelable[] newArray(int size) {
        return new ListParcelable[size];
    }
}
