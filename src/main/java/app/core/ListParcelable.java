/*
 * A parcelable holding a list of ListItem. It is written as a SafeParcelable object with the list
 * under field id 2 and read back through ListParcelableCreator.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ListParcelable extends AbstractSafeParcelable {

  public final static Parcelable.Creator<ListParcelable> CREATOR = new ListParcelableCreator();

  public final List<ListItem> items;

  public ListParcelable() {
    // The no-argument constructor gives a modifiable, empty ArrayList.
    items = new ArrayList<>();
  }

  public ListParcelable(List<ListItem> items) {
    // A null list becomes an empty immutable list. Any other list is wrapped in a read-only view,
    // so later changes the caller makes to its list still show through.
    this.items  = items == null ? Collections.<ListItem>emptyList() : Collections.unmodifiableList(items);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeTypedList(parcel, 2, items, false);
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }

}
