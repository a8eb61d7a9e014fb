package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;

public final class PairParcelable extends ParcelableBase {

  public final static Parcelable.Creator<PairParcelable> CREATOR = new PairCreator();

  public final String first;

  public final String second;

  public PairParcelable(String first, String last) {
    this.first = first;
    this.second = last;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int headerStart = ParcelWriter.beginHeader(parcel, 20293);
    ParcelWriter.writeString(parcel, 1, first, false);
    ParcelWriter.writeString(parcel, 2, second, false);
    ParcelWriter.endHeader(parcel, headerStart);
  }

}
