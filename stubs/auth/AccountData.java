// Stand-in for the sign-in library's AccountData parcel: its uid (field 1).
package auth;

import android.os.Parcel;
import android.os.Parcelable;
import app.core.ParcelWriter;
import app.parcel.ParcelReader;
import app.parcel.ParcelableBase;

public final class AccountData extends ParcelableBase {
    public final String uid;

    public AccountData(String uid) {
        this.uid = uid;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, uid, false);
        ParcelWriter.endHeader(parcel, start);
    }

    public static final Parcelable.Creator<AccountData> CREATOR = new Parcelable.Creator<AccountData>() {
        @Override
        public AccountData createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateHeader(parcel);
            String uid = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((header & 0xFFFF) == 1) {
                    uid = ParcelReader.readString(parcel, header);
                } else {
                    ParcelReader.skipField(parcel, header);
                }
            }
            ParcelReader.checkEnd(parcel, end);
            return new AccountData(uid);
        }

        @Override
        public AccountData[] newArray(int size) {
            return new AccountData[size];
        }
    };
}
