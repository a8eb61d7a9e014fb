package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.parcel.ParcelableBase;

public final class ListParcelable extends ParcelableBase {

  public final static Parcelable.Creator<ListParcelable> CREATOR = new ListParcelableCreator();

  public final List<ListItem> items;

  public ListParcelable() {
    items = new ArrayList<>();
  }

  public ListParcelable(List<ListItem> alternatives) {
    items  = alternatives == null ? Collections.<ListItem>emptyList() : Collections.unmodifiableList(alternatives);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int headerStart = ParcelWriter.beginHeader(parcel, 20293);
    ParcelWriter.writeTypedList(parcel, 2, items, false);
    ParcelWriter.endHeader(parcel, headerStart);
  }

}
