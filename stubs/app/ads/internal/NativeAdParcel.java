// Stands in for the ads native-ad parcel: an object whose fields are not read here; the reader skips to its end.
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class NativeAdParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NativeAdParcel> CREATOR = new Parcelable.Creator<NativeAdParcel>() {
        @Override
        public NativeAdParcel createFromParcel(Parcel parcel) {
            SafeParcelReader.ensureAtEnd(parcel, SafeParcelReader.validateObjectHeader(parcel));
            return new NativeAdParcel();
        }

        @Override
        public NativeAdParcel[] newArray(int size) {
            return new NativeAdParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
