package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class PairCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = ParcelReader.validateHeader(parcel);
		String arg1 = null;
		String arg2 = null;
		while (parcel.dataPosition() < end) {
			int fieldId = parcel.readInt();
			switch (0xFFFF & fieldId) {
				default:
					ParcelReader.skipField(parcel, fieldId);
					break;
				case 2:
					arg2 = ParcelReader.readString(parcel, fieldId);
					break;
				case 1:
					arg1 = ParcelReader.readString(parcel, fieldId);
					break;
			}
		}
		ParcelReader.checkEnd(parcel, end);
		return new PairParcelable(arg1, arg2);
	}

	@Override
	public final Object[] newArray(int size) {
		return new PairParcelable[size];
	}

}
