// Stands in for the Play services AbstractSafeParcelable, under the name the sign-in classes use.
package safeparcel;

public abstract class ParcelableBase extends app.parcel.ParcelableBase {
}
