/*
 * Rebuilds a FavaDiagnosticsEntity from a parcel written as id-tagged fields. Ids 1 and 3 are read
 * as ints and id 2 as a string, and any other id is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.FavaDiagnosticsEntity;

/**
 * A creator to create a FavaDiagnosticsEntity object.
 */
public final class FavaDiagnosticsEntityCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The returned end position bounds the loop, so only this object's fields are consumed.
    int position = ParcelReader.beginObjectHeader(parcel);
    // Fields missing from the parcel keep these defaults: 0, null and 0.
    int type = 0;
    String key = null;
    int value = 0;
    while (parcel.dataPosition() < position) {
      int fieldHeader = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(fieldHeader)) {
        case 1:
          type = ParcelReader.readInt(parcel, fieldHeader);
          break;
        case 2:
          key = ParcelReader.readString(parcel, fieldHeader);
          break;
        case 3:
          value = ParcelReader.readInt(parcel, fieldHeader);
          break;
        default:
          // Skipping unknown ids lets a parcel with extra fields still be read.
          ParcelReader.skipField(parcel, fieldHeader);
          break;
      }
    }
    ParcelReader.finishObjectHeader(parcel, position);
    return new FavaDiagnosticsEntity(type, key, value);
  }

  @Override
  public final Object[] newArray(int size) {
    return new FavaDiagnosticsEntity[size];
  }
}
