// Stands in for the measurement library's event parcel (a name and its parameters).
package app.upload;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class ParamBundle extends AbstractSafeParcelable {
    public final String name;
    public final Bundle params;

    public ParamBundle(String name, Bundle params) {
        this.name = name;
        this.params = params;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int mark = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 2, name, false);
        int start = SafeParcelWriter.beginObjectHeader(parcel, 3);
        parcel.writeBundle(params);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        SafeParcelWriter.finishObjectHeader(parcel, mark);
    }

    public static final Parcelable.Creator<ParamBundle> CREATOR = new Parcelable.Creator<ParamBundle>() {
        @Override
        public ParamBundle createFromParcel(Parcel parcel) {
            String name = null;
            Bundle params = null;
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((header & 0xFFFF) == 2) name = SafeParcelReader.createString(parcel, header);
                else if ((header & 0xFFFF) == 3) params = SafeParcelReader.createBundle(parcel, header);
                else SafeParcelReader.skipUnknownField(parcel, header);
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ParamBundle(name, params);
        }

        @Override
        public ParamBundle[] newArray(int size) {
            return new ParamBundle[size];
        }
    };
}
