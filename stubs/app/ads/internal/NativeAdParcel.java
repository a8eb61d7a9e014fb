// Stands in for the ads native-ad parcel: an object whose fields are not read here; the reader skips to its end.
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.ParcelWriter;
import app.parcel.ParcelReader;
import app.parcel.ParcelableBase;

public final class NativeAdParcel extends ParcelableBase {
    public static final Parcelable.Creator<NativeAdParcel> CREATOR = new Parcelable.Creator<NativeAdParcel>() {
        @Override
        public NativeAdParcel createFromParcel(Parcel parcel) {
            ParcelReader.skipToEnd(parcel, ParcelReader.readObjectHeader(parcel));
            return new NativeAdParcel();
        }

        @Override
        public NativeAdParcel[] newArray(int size) {
            return new NativeAdParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
