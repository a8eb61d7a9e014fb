// Stands in for the ads video-options parcel: an object whose fields are not read here; the reader skips to its end.
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.ParcelWriter;
import app.parcel.ParcelReader;
import app.parcel.ParcelableBase;

public final class VideoOptionsParcel extends ParcelableBase {
    public static final Parcelable.Creator<VideoOptionsParcel> CREATOR = new Parcelable.Creator<VideoOptionsParcel>() {
        @Override
        public VideoOptionsParcel createFromParcel(Parcel parcel) {
            ParcelReader.skipToEnd(parcel, ParcelReader.readObjectHeader(parcel));
            return new VideoOptionsParcel();
        }

        @Override
        public VideoOptionsParcel[] newArray(int size) {
            return new VideoOptionsParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
