package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;

public final class PairParcelableV2 extends ParcelableBase {

  public final static Parcelable.Creator<PairParcelableV2> CREATOR = new StringPairParcelCreator();

  public final String first;

  public final String second;

  public PairParcelableV2(String first, String second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int headerStart = ParcelWriter.beginHeader(parcel, 20293);
    ParcelWriter.writeString(parcel, 1, first, false);
    ParcelWriter.writeString(parcel, 2, second, false);
    ParcelWriter.endHeader(parcel, headerStart);
  }

}
