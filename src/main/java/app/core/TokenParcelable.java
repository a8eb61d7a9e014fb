/*
 * A parcelable holding one token string, written as SafeParcelable field 1 and read back by
 * TokenParcelableCreator.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TokenParcelable extends AbstractSafeParcelable {

  public final static Parcelable.Creator<TokenParcelable> CREATOR = new TokenParcelableCreator();

  public final String token;

  public TokenParcelable(String preGeneratedToken) {
    token = preGeneratedToken;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    // A null token is left out of the parcel, so reading it back leaves the token null.
    SafeParcelWriter.writeString(parcel, 1, token, false);
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }

}
