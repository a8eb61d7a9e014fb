package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class TokenParcelableCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.validateHeader(parcel);
    String arg1 = null;
    while (parcel.dataPosition() < end) {
      int fieldId = parcel.readInt();
      switch (0xFFFF & fieldId) {
        default:
          ParcelReader.skipField(parcel, fieldId);
          break;
        case 1:
          arg1 = ParcelReader.readString(parcel, fieldId);
          break;
      }
    }
    ParcelReader.checkEnd(parcel, end);
    return new TokenParcelable(arg1);
  }

  @Override
  public final Object[] newArray(int size) {
    return new TokenParcelable[size];
  }

}
