// Stands in for the measurement library's user attribute parcel (name and value).
package app.upload;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class UserProfile extends AbstractSafeParcelable {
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
        int mark = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 2, name, false);
        SafeParcelWriter.writeString(parcel, 3, value, false);
        SafeParcelWriter.finishObjectHeader(parcel, mark);
    }

    public static final Parcelable.Creator<UserProfile> CREATOR = new Parcelable.Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel parcel) {
            String name = null, value = null;
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((header & 0xFFFF) == 2) name = SafeParcelReader.createString(parcel, header);
                else if ((header & 0xFFFF) == 3) value = SafeParcelReader.createString(parcel, header);
                else SafeParcelReader.skipUnknownField(parcel, header);
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new UserProfile(name, value);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };
}
