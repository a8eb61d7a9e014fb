// Stand-in for the sign-in library's list entry parcel: one string value (field 1).
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelReader;
import app.parcel.ParcelableBase;

public final class ListItem extends ParcelableBase {
    public final String value;

    public ListItem(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, value, false);
        ParcelWriter.endHeader(parcel, start);
    }

    public static final Parcelable.Creator<ListItem> CREATOR = new Parcelable.Creator<ListItem>() {
        @Override
        public ListItem createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateHeader(parcel);
            String value = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((header & 0xFFFF) == 1) {
                    value = ParcelReader.readString(parcel, header);
                } else {
                    ParcelReader.skipField(parcel, header);
                }
            }
            ParcelReader.checkEnd(parcel, end);
            return new ListItem(value);
        }

        @Override
        public ListItem[] newArray(int size) {
            return new ListItem[size];
        }
    };
}
