package app.upload;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

/**
 * Upload data record creator.
 */
public final class UploadRecordCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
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
    int end = ParcelReader.readHeader(source);
    while (source.dataPosition() < end) {
      header = source.readInt();
      // The low 16 bits give the field id, matching the ids written by UploadRecord.writeToParcel.
      switch (65535 & header) {
        case 2:
          appId = ParcelReader.readString(source, header);
          break;
        case 3:
          appInstanceId = ParcelReader.readString(source, header);
          break;
        case 4:
          userProfile =
              ParcelReader.readParcelable(source, header, UserProfile.CREATOR);
          break;
        case 5:
          creationTimestamp = ParcelReader.readLong(source, header);
          break;
        case 6:
          active = ParcelReader.readBoolean(source, header);
          break;
        case 7:
          origin = ParcelReader.readString(source, header);
          break;
        case 8:
          eventParams =
              ParcelReader.readParcelable(source, header, ParamBundle.CREATOR);
          break;
        case 9:
          triggerTime = ParcelReader.readLong(source, header);
          break;
        case 10:
          userProperties =
              ParcelReader.readParcelable(source, header, ParamBundle.CREATOR);
          break;
        case 11:
          timeToLive = ParcelReader.readLong(source, header);
          break;
        case 12:
          conditionalProperty =
              ParcelReader.readParcelable(source, header, ParamBundle.CREATOR);
          break;
        default:
          // Unknown ids are skipped, so parcels carrying extra fields still read.
          ParcelReader.skipField(source, header);
          break;
      }
    }
    ParcelReader.finishHeader(source, end);
    return new UploadRecord(appId, appInstanceId, userProfile, creationTimestamp, active, origin,
        eventParams, triggerTime, userProperties, timeToLive, conditionalProperty);
  }

  @Override
  public final Object[] newArray(int size) {
    return new UploadRecord[size];
  }
}
