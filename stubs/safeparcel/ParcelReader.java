// Stands in for the Play services SafeParcelReader, under the names the sign-in classes use.
package safeparcel;

import android.os.Parcel;

public class ParcelReader extends app.parcel.ParcelReader {

    public static int validateObjectHeader(Parcel parcel) {
        return readObjectHeader(parcel);
    }

    public static String createString(Parcel parcel, int header) {
        return readString(parcel, header);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        skipToEnd(parcel, end);
    }
}
