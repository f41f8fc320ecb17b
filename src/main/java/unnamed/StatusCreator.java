/*
 * Rebuilds a Status from a parcel written as tagged fields, and supplies typed Status arrays for
 * the Parcelable contract.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    final int end = ParcelReader.readEndPosition(parcel);
    int statusCode = 0;
    String statusMessage = null;
    PendingIntent pendingIntent = null;
    int versionCode = 0;
    // Reads headers until the recorded end position. Each header's field id selects the reader: 1
    // status code, 2 message, 3 pending intent, 1000 version code.
    while (parcel.dataPosition() < end) {
      final int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          statusCode = ParcelReader.readInt(parcel, header);
          break;
        case 2:
          statusMessage = ParcelReader.readString(parcel, header);
          break;
        case 3:
          pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
          break;
        case 1000:
          versionCode = ParcelReader.readInt(parcel, header);
          break;
        default:
          // Unknown field ids are skipped rather than read, so extra fields do not stop decoding.
          ParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    ParcelReader.finishHeader(parcel, end);
    // Fields missing from the parcel keep their defaults, 0 or null.
    return new Status(versionCode, statusCode, statusMessage, pendingIntent);
  }

  @Override
  public final Object[] newArray(int size) {
    return new Status[size];
  }
}
