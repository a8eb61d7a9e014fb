/*
 * A parcelable pair of strings, written as SafeParcelable fields 1 and 2 and read back by
 * PairCreator.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PairParcelable extends AbstractSafeParcelable {

  public final static Parcelable.Creator<PairParcelable> CREATOR = new PairCreator();

  public final String first;

  public final String second;

  public PairParcelable(String first, String second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    // With the last argument false, a null string is left out of the parcel, so reading it back
    // leaves that field null.
    SafeParcelWriter.writeString(parcel, 1, first, false);
    SafeParcelWriter.writeString(parcel, 2, second, false);
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }

}
