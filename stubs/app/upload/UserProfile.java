// Stands in for the measurement library's user attribute parcel (name and value).
package app.upload;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.ParcelWriter;
import app.parcel.ParcelReader;
import app.parcel.ParcelableBase;

public class UserProfile extends ParcelableBase {
    public final String name;
    public final String value;

    public UserProfile(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public Object getId() {
        return value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int mark = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, name, false);
        ParcelWriter.writeString(parcel, 3, value, false);
        ParcelWriter.finishObjectHeader(parcel, mark);
    }

    public static final Parcelable.Creator<UserProfile> CREATOR = new Parcelable.Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel parcel) {
            String name = null, value = null;
            int end = ParcelReader.readObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((header & 0xFFFF) == 2) name = ParcelReader.readString(parcel, header);
                else if ((header & 0xFFFF) == 3) value = ParcelReader.readString(parcel, header);
                else ParcelReader.skipField(parcel, header);
            }
            ParcelReader.skipToEnd(parcel, end);
            return new UserProfile(name, value);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };
}
