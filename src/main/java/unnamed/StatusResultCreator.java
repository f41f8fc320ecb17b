/*
 * Rebuilds a zzad from a parcel by reading tagged fields up to the end position taken from the
 * object header. Field 1 is read as an int version code and field 2 as a string. Any other field
 * is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.auth.zzad;

public final class StatusResultCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelFieldReader.validateObjectHeader(parcel);
    // Fields that are absent keep these defaults: a null value and version code 0.
    String value = null;
    int versionCode = 0;
    // If a field id repeats, the last occurrence wins.
    while(parcel.dataPosition() < end) {
      int header = ParcelFieldReader.readHeader(parcel);
      int fieldId = ParcelFieldReader.getFieldId(header);
      if(fieldId != 1) {
        if(fieldId != 2) {
          ParcelFieldReader.skipUnknownField(parcel, header);
        } else {
          value = ParcelFieldReader.createString(parcel, header);
        }
      } else {
        versionCode = ParcelFieldReader.readInt(parcel, header);
      }
    }
    ParcelFieldReader.ensureAtEnd(parcel, end);
    return new zzad(versionCode, value);
  }

  @Override
  public final Object[] newArray(int size) {
    // Slots start as null.
    return new zzad[size];
  }
}
