// Stands in for the ads app-info parcel: an object whose fields are not read here; the reader skips to its end.
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AppInfoParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AppInfoParcel> CREATOR = new Parcelable.Creator<AppInfoParcel>() {
        @Override
        public AppInfoParcel createFromParcel(Parcel parcel) {
            SafeParcelReader.ensureAtEnd(parcel, SafeParcelReader.validateObjectHeader(parcel));
            return new AppInfoParcel();
        }

        @Override
        public AppInfoParcel[] newArray(int size) {
            return new AppInfoParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
