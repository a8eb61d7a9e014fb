package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;

public final class TokenParcelable extends ParcelableBase {

  public final static Parcelable.Creator<TokenParcelable> CREATOR = new TokenParcelableCreator();

  public final String token;

  public TokenParcelable(String preGeneratedToken) {
    token = preGeneratedToken;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int headerStart = ParcelWriter.beginHeader(parcel, 20293);
    ParcelWriter.writeString(parcel, 1, token, false);
    ParcelWriter.endHeader(parcel, headerStart);
  }

}
