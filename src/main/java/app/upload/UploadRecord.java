/*
 * Holds one record's identifiers, user profile, timing values and three parameter bundles, and
 * writes them to a Parcel in the SafeParcelable format. In that format each field is tagged with a
 * numeric id from 2 to 12, so UploadRecordCreator can read the fields in any order and skip ids it
 * does not know. The copy constructor makes a shallow copy, sharing the profile and bundles with
 * the source. Three fields are final and fixed at construction, while the rest can be reassigned
 * afterwards.
 */
package app.upload;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Parcelable data record.
 */
public final class UploadRecord extends AbstractSafeParcelable {
  public static final Parcelable.Creator<UploadRecord> CREATOR = new UploadRecordCreator();
  public String appId;
  public String appInstanceId;
  public UserProfile userProfile;
  public long creationTimestamp;
  public boolean active;
  public String origin;
  public final ParamBundle eventParams;
  public long triggerTime;
  public ParamBundle userProperties;
  public final long timeToLive;
  public final ParamBundle conditionalProperty;

  public UploadRecord(UploadRecord source) {
    appId = source.appId;
    appInstanceId = source.appInstanceId;
    userProfile = source.userProfile;
    creationTimestamp = source.creationTimestamp;
    active = source.active;
    origin = source.origin;
    eventParams = source.eventParams;
    triggerTime = source.triggerTime;
    userProperties = source.userProperties;
    timeToLive = source.timeToLive;
    conditionalProperty = source.conditionalProperty;
  }

  @Override
  public final void writeToParcel(Parcel target, int flags) {
    // beginObjectHeader reserves space for the total size and returns its position.
    // finishObjectHeader fills that space in later, so every field write must come between the two
    // calls.
    int mark = SafeParcelWriter.beginObjectHeader(target, 20293);
    // Passing false means a null value is left out of the parcel rather than written as an
    // explicit null.
    SafeParcelWriter.writeString(target, 2, this.appId, false);
    SafeParcelWriter.writeString(target, 3, this.appInstanceId, false);
    SafeParcelWriter.writeParcelable(target, 4, this.userProfile, flags, false);
    // Primitive fields write their own header with the payload size in bytes: 8 for each long, and
    // 4 for the boolean, which is stored as an int.
    SafeParcelWriter.writeHeader(target, 5, 8);
    target.writeLong(this.creationTimestamp);
    SafeParcelWriter.writeHeader(target, 6, 4);
    target.writeInt(this.active ? 1 : 0);
    SafeParcelWriter.writeString(target, 7, this.origin, false);
    SafeParcelWriter.writeParcelable(target, 8, this.eventParams, flags, false);
    SafeParcelWriter.writeHeader(target, 9, 8);
    target.writeLong(this.triggerTime);
    SafeParcelWriter.writeParcelable(target, 10, this.userProperties, flags, false);
    SafeParcelWriter.writeHeader(target, 11, 8);
    target.writeLong(this.timeToLive);
    SafeParcelWriter.writeParcelable(target, 12, this.conditionalProperty, flags, false);
    SafeParcelWriter.finishObjectHeader(target, mark);
  }

  /**
   * Full constructor used by UploadRecordCreator once all fields have been read.
   */
  public UploadRecord(String appId, String appInstanceId, UserProfile userProfile, long creationTimestamp,
      boolean active, String origin, ParamBundle eventParams, long triggerTime,
      ParamBundle userProperties, long timeToLive, ParamBundle conditionalProperty) {
    this.appId = appId;
    this.appInstanceId = appInstanceId;
    this.userProfile = userProfile;
    this.creationTimestamp = creationTimestamp;
    this.active = active;
    this.origin = origin;
    this.eventParams = eventParams;
    this.triggerTime = triggerTime;
    this.userProperties = userProperties;
    this.timeToLive = timeToLive;
    this.conditionalProperty = conditionalProperty;
  }
}
