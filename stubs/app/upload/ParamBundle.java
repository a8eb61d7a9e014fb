// Stands in for the measurement library's event parcel (a name and its parameters).
package app.upload;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.core.ParcelWriter;
import app.parcel.ParcelReader;
import app.parcel.ParcelableBase;

public class ParamBundle extends ParcelableBase {
    public final String name;
    public final Bundle params;

    public ParamBundle(String name, Bundle params) {
        this.name = name;
        this.params = params;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int mark = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, name, false);
        int start = ParcelWriter.beginHeader(parcel, 3);
        parcel.writeBundle(params);
        ParcelWriter.finishHeader(parcel, start);
        ParcelWriter.finishObjectHeader(parcel, mark);
    }

    public static final Parcelable.Creator<ParamBundle> CREATOR = new Parcelable.Creator<ParamBundle>() {
        @Override
        public ParamBundle createFromParcel(Parcel parcel) {
            String name = null;
            Bundle params = null;
            int end = ParcelReader.readObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((header & 0xFFFF) == 2) name = ParcelReader.readString(parcel, header);
                else if ((header & 0xFFFF) == 3) params = ParcelReader.readBundle(parcel, header);
                else ParcelReader.skipField(parcel, header);
            }
            ParcelReader.skipToEnd(parcel, end);
            return new ParamBundle(name, params);
        }

        @Override
        public ParamBundle[] newArray(int size) {
            return new ParamBundle[size];
        }
    };
}
