/*
 * Reads a PairParcelable from a SafeParcelable parcel. It walks field headers up to the object's
 * end, reads field 1 as first and field 2 as second, and skips any other field. Fields that are
 * absent stay null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PairCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		String first = null;
		String second = null;
		while (parcel.dataPosition() < end) {
			int fieldId = parcel.readInt();
			// The low 16 bits of the header hold the field id.
			switch (0xFFFF & fieldId) {
				default:
					SafeParcelReader.skipUnknownField(parcel, fieldId);
					break;
				case 2:
					second = SafeParcelReader.createString(parcel, fieldId);
					break;
				case 1:
					first = SafeParcelReader.createString(parcel, fieldId);
					break;
			}
		}
		// Checks that reading stopped exactly at the object's end.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new PairParcelable(first, second);
	}

	@Override
	public final Object[] newArray(int size) {
		return new PairParcelable[size];
	}

}
