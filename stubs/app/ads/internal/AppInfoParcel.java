// Stands in for the ads app-info parcel: an object whose fields are not read here; the reader skips to its end.
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.ParcelWriter;
import app.parcel.ParcelReader;
import app.parcel.ParcelableBase;

public final class AppInfoParcel extends ParcelableBase {
    public static final Parcelable.Creator<AppInfoParcel> CREATOR = new Parcelable.Creator<AppInfoParcel>() {
        @Override
        public AppInfoParcel createFromParcel(Parcel parcel) {
            ParcelReader.skipToEnd(parcel, ParcelReader.readObjectHeader(parcel));
            return new AppInfoParcel();
        }

        @Override
        public AppInfoParcel[] newArray(int size) {
            return new AppInfoParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
