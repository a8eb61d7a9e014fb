/*
 * Rebuilds an UploadRecord from a Parcel written by UploadRecord.writeToParcel. It reads field
 * headers until it reaches the end position given by the object header. Each header is dispatched
 * on its field id, and ids it does not know are skipped. Fields that are absent keep their
 * defaults of null, 0 or false.
 */
package app.upload;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Upload data record creator.
 */
public final class UploadRecordCreator implements Parcelable.Creator<UploadRecord> {
  @Override
  public final UploadRecord createFromParcel(Parcel source) {
    String appId = null;
    String appInstanceId = null;
    long creationTimestamp = 0;
    boolean active = false;
    String origin = null;
    long triggerTime = 0;
    long timeToLive = 0;
    UserProfile userProfile = null;
    ParamBundle userProperties = null, eventParams = null, conditionalProperty = null;
    int header;
    int end = SafeParcelReader.validateObjectHeader(source);
    while (source.dataPosition() < end) {
      header = source.readInt();
      // The low 16 bits of each header hold the field id. For example, a header whose low bits are
      // 5 is read as creationTimestamp.
      switch (65535 & header) {
        case 2:
          appId = SafeParcelReader.createString(source, header);
          break;
        case 3:
          appInstanceId = SafeParcelReader.createString(source, header);
          break;
        case 4:
          userProfile =
              SafeParcelReader.createParcelable(source, header, UserProfile.CREATOR);
          break;
        case 5:
          creationTimestamp = SafeParcelReader.readLong(source, header);
          break;
        case 6:
          active = SafeParcelReader.readBoolean(source, header);
          break;
        case 7:
          origin = SafeParcelReader.createString(source, header);
          break;
        case 8:
          eventParams =
              SafeParcelReader.createParcelable(source, header, ParamBundle.CREATOR);
          break;
        case 9:
          triggerTime = SafeParcelReader.readLong(source, header);
          break;
        case 10:
          userProperties =
              SafeParcelReader.createParcelable(source, header, ParamBundle.CREATOR);
          break;
        case 11:
          timeToLive = SafeParcelReader.readLong(source, header);
          break;
        case 12:
          conditionalProperty =
              SafeParcelReader.createParcelable(source, header, ParamBundle.CREATOR);
          break;
        default:
          // Skipping unknown ids lets parcels that carry extra fields still be read.
          SafeParcelReader.skipUnknownField(source, header);
          break;
      }
    }
    // ensureAtEnd throws if reading stopped anywhere other than the recorded end position.
    SafeParcelReader.ensureAtEnd(source, end);
    return new UploadRecord(appId, appInstanceId, userProfile, creationTimestamp, active, origin,
        eventParams, triggerTime, userProperties, timeToLive, conditionalProperty);
  }

  @Override
  public final UploadRecord[] newArray(int size) {
    return new UploadRecord[size];
  }
}
