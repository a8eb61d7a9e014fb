package app.ads.internal;

import android.os.Parcel;
import androidx.annotation.Keep;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Writes the content, width and height of an {@link AdInfo} to a {@link android.os.Parcel}.
 */
@Keep
public final class AdInfoParcel extends AdInfo {
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position must be passed to finishObjectHeader once the last field has been
        // written.
        int pos = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 2, content, false);
        // field header: id 3, four bytes of payload
        SafeParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(width);
        // Height goes under field id 6, also with a four-byte int payload.
        SafeParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(height);
        SafeParcelWriter.finishObjectHeader(parcel, pos);
    }

    /**
     * Copies all ten AdInfo fields, in the superclass constructor's order.
     */
    public AdInfoParcel(AdInfo adInfo) {
        super(adInfo.content, adInfo.width, adInfo.extra3, adInfo.extra4, adInfo.height, adInfo.extra6, adInfo.extra7,
                adInfo.extra8, adInfo.extra9, adInfo.extra10);
    }
}
